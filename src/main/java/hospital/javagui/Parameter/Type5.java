/*
 * Writes one parameter's batch text as the value, FIX_OR_ADJUST, the fixed-parameter block and a
 * closing "0". There is no type code, name or compartment id, and each field ends with the
 * platform line separator.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type5 extends ParameterType {
	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append(value);
		ret.append(System.getProperty("line.separator"));
		ret.append(fixOrAdjust); // FIX_OR_ADJUST
		ret.append(System.getProperty("line.separator"));
		if (fixOrAdjust == 1)
			// IS FIXED, WRITE NEXT
		{
			ret.append(lowerLimit);
			ret.append(System.getProperty("line.separator"));
			ret.append(upperLimit);
			ret.append(System.getProperty("line.separator"));
			// A fixed Simulation parameter with errorType 0 writes the error type but no factor.
			// That gives six lines: value, "1", lower, upper, "0" and the closing "0".
			if (analysisType == AnalysisType.Simulation) ///analysisMode - ERROR_TYPE
			{
				ret.append(errorType); // errorType
				ret.append(System.getProperty("line.separator"));
				if (errorType > 0)
				{
					ret.append(errorFactor); // ERROR_FACTOR
					ret.append(System.getProperty("line.separator"));
				}
			}
			else if (analysisType == AnalysisType.Bayesian) ///analysisMode - SD_MEAN
			{
				ret.append(mean);			// SD_MEAN
				ret.append(System.getProperty("line.separator"));
				ret.append(sd);			// SD_SD
				ret.append(System.getProperty("line.separator"));
			}
		}
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());
	}
}
