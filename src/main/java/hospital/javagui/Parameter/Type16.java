/*
 * Writes one parameter's batch text with no type code and no name. The lines are the value,
 * FIX_OR_ADJUST, the fixed-parameter block, the target compartment id, an optional line name, and
 * "0". Each field ends with the platform line separator, so the record's length depends on
 * fixOrAdjust, analysisType, errorType and whether lineName is set.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type16 extends ParameterType {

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
		// A null lineName drops the whole line along with its separator. An unfixed parameter
		// without a line name gives just 4 lines: value, fix flag, target id and "0".
		if (lineName != null)
		{
			ret.append(lineName); // LINE_NAME
			ret.append(System.getProperty("line.separator"));
		}
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());

	}


}
