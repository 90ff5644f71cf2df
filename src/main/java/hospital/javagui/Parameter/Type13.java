/*
 * Writes a parameter as batch text that starts at the value, with no type code or name. Output is
 * the value, the fixOrAdjust flag, the limit and analysis lines for flag 1, and a closing 0.
 * Fields come from ReadFromModelRow.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type13 extends ParameterType
{
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		// A null value is appended as the text "null" rather than throwing.
		batchForm.append(this.value);
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.fixOrAdjust);
		batchForm.append(System.getProperty("line.separator"));
		
		// Extra lines appear only for fixOrAdjust 1. Bayesian adds mean and sd instead of
		// the error lines.
		if(this.fixOrAdjust==1)
		{
			batchForm.append(this.lowerLimit);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.upperLimit);
			batchForm.append(System.getProperty("line.separator"));
			
			if(this.analysisType==AnalysisType.Simulation)
			{
				batchForm.append(this.errorType);
				batchForm.append(System.getProperty("line.separator"));
				
				// The error factor line exists only for a positive error type, so error type 0
				// gives one line fewer.
				if(this.errorType>0)
				{
					batchForm.append(this.errorFactor);
					batchForm.append(System.getProperty("line.separator"));
				}
			}
			else if(this.analysisType==AnalysisType.Bayesian)
			{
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
