/*
 * Writes one parameter's batch text: the code "7", the name unchanged, the value, FIX_OR_ADJUST,
 * the fixed-parameter block, the target compartment id, an optional line name, the source
 * compartment id, and "0". Each field ends with the platform line separator. The field order
 * matches Type18 apart from the leading code.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type7 extends ParameterType {

	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append("7");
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
		// Only null skips this line; a blank lineName is still written with its separator. An
		// unfixed parameter without a line name gives seven lines: "7", name, value, flag, to,
		// from, "0".
		if (lineName != null)
		{
			ret.append(lineName); // LINE_ID
			ret.append(System.getProperty("line.separator"));
		}
		ret.append(from); // FROM_MODEL_COMPARTMENT_ID
		ret.append(System.getProperty("line.separator"));
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());

	}
}
