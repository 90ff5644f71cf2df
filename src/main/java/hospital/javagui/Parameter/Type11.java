/*
 * Writes a type 11 parameter as batch text: the code 11, a name line cut from the stored name, the
 * value and fixOrAdjust, and limit and analysis lines when the flag is 1. Then come to, an
 * optional line name, from and a closing 0. Fields come from ReadFromModelRow.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type11 extends ParameterType
{
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		batchForm.append("11");
		batchForm.append(System.getProperty("line.separator"));
		
		// If the trimmed name has 4 or fewer characters, an empty line is still written
		// so the line count holds. Longer names lose their first four characters and are trimmed,
		// e.g. "abcdXY" becomes "XY". A null name throws.
		if(this.name.trim().length()>4)
		{
			batchForm.append(this.name.substring(4,this.name.length()).trim());
		}
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.value);
		batchForm.append(System.getProperty("line.separator"));
	
		batchForm.append(this.fixOrAdjust);
		batchForm.append(System.getProperty("line.separator"));
		
		// Only flag 1 adds lines. Simulation adds the error type and, when it is above 0, the
		// error factor, while Bayesian adds mean and sd.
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
		
		batchForm.append(this.to);
		batchForm.append(System.getProperty("line.separator"));
		
		// The line name is written only when it is non-null and not blank. Unlike the name line,
		// this one can vanish and move every later line up by one.
		if(this.lineName!=null && !this.lineName.trim().equals(""))
		{
			batchForm.append(this.lineName);
			batchForm.append(System.getProperty("line.separator"));
		}
		
		// from is always written: one line after to when the line name is skipped, and two lines
		// after when it is present.
		batchForm.append(this.from);
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append("0");
		batchForm.append(System.getProperty("line.separator"));
		
		return(batchForm.toString());
	}
}
