/*
 * Writes one parameter's batch text: the code "4", the name minus its first two characters, the
 * value, FIX_OR_ADJUST, the fixed-parameter block, the target and source compartment ids, and "0".
 * Each field ends with the platform line separator. Which lines appear depends on fixOrAdjust,
 * analysisType and errorType.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type4 extends ParameterType
{
	public String GetBatchForm()
	{

		StringBuffer ret=new StringBuffer();
		ret.append("4");
		ret.append(System.getProperty("line.separator"));
		// A trimmed length of 3 or more guarantees the untrimmed name is long enough, so
		// substring(2) cannot throw. For example, "k_ab" becomes "ab". A name of two characters or
		// fewer leaves this line empty but still counted.
		if (name.trim().length()>=3)
			ret.append(name.substring(2,name.length()).trim());
		ret.append(System.getProperty("line.separator"));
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
		ret.append(to); // MODEL_COMPARTMENT_ID
		ret.append(System.getProperty("line.separator"));
		ret.append(from); // FROM_MODEL_COMPARTMENT_ID
		ret.append(System.getProperty("line.separator"));
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());
	}
}
