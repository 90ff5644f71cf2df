/*
 * Writes one parameter's batch text: the code "6", the name unchanged, the value, FIX_OR_ADJUST,
 * the fixed-parameter block, the target compartment id, an optional line name, and "0". There is
 * no source compartment id. Each field ends with the platform line separator, so the record's
 * length varies with fixOrAdjust, analysisType, errorType and lineName.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type6 extends ParameterType
{
	public String GetBatchForm()
	{

		StringBuffer ret=new StringBuffer();
		ret.append("6");
		ret.append(System.getProperty("line.separator"));
		ret.append(name);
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
		// A null lineName drops the line together with its separator, so HAS_CHILDREN follows the
		// target id directly. An unfixed parameter with no line name gives six lines: "6", name,
		// value, flag, to, "0".
		if (lineName != null)
		{
			ret.append(lineName); // LINE_ID
			ret.append(System.getProperty("line.separator"));
		}
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());

	}
}
