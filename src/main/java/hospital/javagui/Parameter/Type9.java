/*
 * Writes one parameter as lines of batch text, using the value, limits and mode-specific fields it
 * inherits from ParameterType.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type9 extends ParameterType {
	/**
	 * Always starts with the value and the fix-or-adjust flag and always ends with 0. The limits
	 * and mode extras are written only when the flag is 1. For example, flag 0 gives just three
	 * lines: the value, 0 and 0.
	 */
	public String GetBatchForm()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(value);
		sb.append(System.getProperty("line.separator"));
		sb.append(fixOrAdjust);
		sb.append(System.getProperty("line.separator"));
		if ( fixOrAdjust == 1 )
		{
			sb.append(lowerLimit);
			sb.append(System.getProperty("line.separator"));
			sb.append(upperLimit);
			sb.append(System.getProperty("line.separator"));
			// Simulation adds the error type, plus the factor when the type is above 0.
			// Bayesian adds the mean and SD.
			if ( analysisType == AnalysisType.Simulation )
			{
				sb.append(errorType);
				sb.append(System.getProperty("line.separator"));
				if ( errorType > 0 )
				{
					sb.append(errorFactor);
					sb.append(System.getProperty("line.separator"));
				}
			}
			else if ( analysisType == AnalysisType.Bayesian )
			{
				sb.append(mean);
				sb.append(System.getProperty("line.separator"));
				sb.append(sd);
				sb.append(System.getProperty("line.separator"));
			}
		}
		sb.append("0");
		sb.append(System.getProperty("line.separator"));
		return sb.toString();
	}
}
