/*
 * Builds one parameter's batch text from fields inherited from ParameterType: the code "15", the
 * name minus its first character, the value, FIX_OR_ADJUST, the fixed-parameter block, the target
 * and source compartment ids, and "0". Each field ends with the platform line separator. Which
 * lines appear depends on fixOrAdjust, analysisType and errorType.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type15 extends ParameterType {

	public String GetBatchForm()
	{

		StringBuffer ret=new StringBuffer();
		ret.append("15");
		ret.append(System.getProperty("line.separator"));
		// A trimmed length of 2 or more means the untrimmed name is long enough, so substring(1)
		// cannot throw. For example, "k12" becomes "12". A shorter name leaves this line empty,
		// but the line is still counted.
		if (name.trim().length()>=1+1)
			ret.append(name.substring(1,name.length()).trim());
		ret.append(System.getProperty("line.separator"));
		ret.append(value);
		ret.append(System.getProperty("line.separator"));
		ret.append(fixOrAdjust); // FIX_OR_ADJUST
		ret.append(System.getProperty("line.separator"));
		// A fixed Simulation parameter with errorType above 0 gives 11 lines in all. A parameter
		// whose fixOrAdjust is not 1 gives 7.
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
