/*
 * Writes one parameter's batch text: the code "2", name, value and FIX_OR_ADJUST. Next comes
 * either the fixed-parameter block or, for fixOrAdjust 2, the adjust index given at construction.
 * The text ends with the target and source compartment ids and "0". Any fixOrAdjust value other
 * than 1 or 2 writes nothing between FIX_OR_ADJUST and the compartment ids.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type2 extends ParameterType {
	/**
	 * Set in the constructor and written only when fixOrAdjust is 2.
	 */
	private int adjustIndex;

	public Type2(int adjustIndex)
	{
		this.adjustIndex=adjustIndex;
	}


	public String GetBatchForm()
	{
		StringBuffer ret=new StringBuffer();
		ret.append("2");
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
		else if (fixOrAdjust == 2) // ADJUST, WRITE AdjustIndex
		{
			// For example, fixOrAdjust 2 with adjustIndex 4 yields eight lines: "2", name, value,
			// "2", "4", to, from, "0".
			ret.append(adjustIndex);
			ret.append(System.getProperty("line.separator"));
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
