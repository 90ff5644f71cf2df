/*
 * Writes one parameter's batch text: the code "18", the name, the value, FIX_OR_ADJUST, the
 * fixed-parameter block, the target compartment id, an optional line name, the source compartment
 * id, and "0". Each field ends with the platform line separator. The line on which the later
 * fields fall shifts with fixOrAdjust, analysisType, errorType and lineName.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type18 extends ParameterType {

	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append("18");
		ret.append(System.getProperty("line.separator"));
		// The name is written whole and untrimmed, unlike Type15, Type4 and Type8, which cut
		// leading characters.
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
		// Skipping a null lineName drops an entire line, so the source compartment id moves up by
		// one line.
		if (lineName != null)
		{
			ret.append(lineName); 			// LINE_NAME
			ret.append(System.getProperty("line.separator"));
		}
		ret.append(from); // FROM_MODEL_COMPARTMENT_ID
		ret.append(System.getProperty("line.separator"));
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return(ret.toString());
	}
}
