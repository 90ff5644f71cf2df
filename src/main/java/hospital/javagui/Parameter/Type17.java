/*
 * Writes one parameter's batch text as the value, FIX_OR_ADJUST, the fixed-parameter block and a
 * closing "0". There is no type code, name or compartment id, and each field ends with the
 * platform line separator.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type17 extends ParameterType {
	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append(value);
		ret.append(System.getProperty("line.separator"));
		ret.append(fixOrAdjust); // FIX_OR_ADJUST
		ret.append(System.getProperty("line.separator"));
		// Only fixOrAdjust 1 adds lines. A fixed Bayesian parameter gives 7 lines: value, flag,
		// two limits, mean, sd and "0". Any other flag value gives just 3.
		if (fixOrAdjust == 1)
			// IS FIXED, WRITE NEXT
		{
			ret.append(lowerLimit);
			ret.append(System.getProperty("line.separator"));
			ret.append(upperLimit);
			ret.append(System.getProperty("line.separator"));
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
