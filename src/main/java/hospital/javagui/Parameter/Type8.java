/*
 * Writes one parameter's batch text: the code "8", the name minus its first seven characters, the
 * value, FIX_OR_ADJUST, the fixed-parameter block, the target compartment id, and a line name only
 * when it holds non-blank text. The source compartment id and "0" follow. Each field ends with the
 * platform line separator.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type8 extends ParameterType {
	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append("8");
		ret.append(System.getProperty("line.separator"));
		// A trimmed length of 8 or more guarantees substring(7) cannot throw. For example,
		// "abcdefgXY" becomes "XY", and shorter names leave an empty line. The seven dropped
		// characters are counted on the untrimmed name.
		if (name.trim().length()>=7+1)
			ret.append(name.substring(7,name.length()).trim());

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
		// Unlike the null-only test in Type6, Type7, Type16 and Type18, whitespace-only text is
		// skipped here too. A lineName that is kept is still written untrimmed.
		if (lineName != null && !lineName.trim().equals(""))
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
