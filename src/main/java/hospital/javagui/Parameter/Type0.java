/*
 * Writes one parameter as batch text, one item per line with the platform line separator: the code
 * 0, the name, the value and the fixOrAdjust flag, then optional limit and error lines, then a
 * closing 0. The fields must first be filled through ReadFromModelRow.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type0 extends ParameterType
{	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		batchForm.append("0");
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.name);
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.value);
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.fixOrAdjust);
		batchForm.append(System.getProperty("line.separator"));
		
		// Limits and the analysis-specific lines follow only when fixOrAdjust is 1. Any other flag
		// goes straight to the closing line.
		if(this.fixOrAdjust==1)
		{
			batchForm.append(this.lowerLimit);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.upperLimit);
			batchForm.append(System.getProperty("line.separator"));
			
			// Simulation adds the error type, and adds errorFactor only when errorType is
			// above 0. Bayesian adds mean and sd. Any other type adds nothing after the limits.
			if(this.analysisType==AnalysisType.Simulation)
			{
				batchForm.append(this.errorType);
				batchForm.append(System.getProperty("line.separator"));
				
				if(this.errorType>0)
				{
					batchForm.append(this.errorFactor);
					batchForm.append(System.getProperty("line.separator"));
				}
			}
			else if(this.analysisType==AnalysisType.Bayesian)
			{
				// Floats are printed through Float.toString, so a mean of 10f appears as "10.0".
				batchForm.append(this.mean);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.sd);
				batchForm.append(System.getProperty("line.separator"));
			}
		}
		
		batchForm.append("0");
		batchForm.append(System.getProperty("line.separator"));
		
		return(batchForm.toString());
	}
}
