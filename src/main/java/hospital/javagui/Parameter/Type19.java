package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type19 extends ParameterType {

	/**
	 * Same layout as Type18 up to the limits, but no compartment ids or line name are written.
	 */
	public String GetBatchForm() {
		StringBuffer ret = new StringBuffer();
		ret.append("19");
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
			// An analysisType other than Simulation or Bayesian adds nothing after the limits,
			// and HAS_CHILDREN comes next.
			if (analysisType == AnalysisType.Simulation) // /analysisMode - ERROR_TYPE
			{
				ret.append(errorType); // errorType
				ret.append(System.getProperty("line.separator"));
				if (errorType > 0) {
					ret.append(errorFactor); // ERROR_FACTOR
					ret.append(System.getProperty("line.separator"));
				}
			} else if (analysisType == AnalysisType.Bayesian) // /analysisMode - SD_MEAN
			{
				ret.append(mean); // SD_MEAN
				ret.append(System.getProperty("line.separator"));
				ret.append(sd); // SD_SD
				ret.append(System.getProperty("line.separator"));
			}
		}
		ret.append("0"); // HAS_CHILDREN
		ret.append(System.getProperty("line.separator"));
		return (ret.toString());
	}
}
