/*
 * Builds repeatCount time-point records spaced step apart, each a type 0 record named t plus its
 * time, with its flag fixed at 0. When value is anything but the text "0", each time point also
 * gets a Tlag record. That record's value is the time plus value, and its flag and limits come
 * from the fields.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type110 extends ParameterType
{
	private String repeatCount;
	private String step;
	
	public Type110(String repeatCount,String step)
	{
		this.repeatCount=repeatCount;
		this.step=step;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		// This is an exact text comparison: "0" writes only the time records, "0.0" takes the Tlag
		// branch, and a null value throws NullPointerException.
		if(this.value.equals("0"))
		{
			for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
			{
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));

				// The time is step times (i-1), so step "12" gives t0.0, t12.0 and t24.0 for three
				// repeats. Step and repeatCount are reparsed each time, and non-numeric text
				// throws.
				batchForm.append("t");
				batchForm.append(Double.parseDouble(this.step)*(i-1));
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(Double.parseDouble(this.step)*(i-1));
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
			}
			
		}
		else
		{
			for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
			{
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("t");
				batchForm.append(Double.parseDouble(this.step)*(i-1));
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(Double.parseDouble(this.step)*(i-1));
				batchForm.append(System.getProperty("line.separator"));
				
				// These t records always carry flag 0 and never write limits, whatever fixOrAdjust
				// holds.
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
				
				// The Tlag record adds value to the step time: step "12", value "1.5" and i=3 give
				// the name Tlag24.0 and the value 25.5. The name keeps the unshifted time.
				batchForm.append("Tlag");
				batchForm.append(Double.parseDouble(this.step)*(i-1));
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(Double.parseDouble(this.step)*(i-1)+Double.parseDouble(this.value));
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.fixOrAdjust);
				batchForm.append(System.getProperty("line.separator"));
			
				// Only the Tlag record uses fixOrAdjust; flag 1 adds limits and the analysis
				// lines.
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
				
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
			}		
		}

		return(batchForm.toString());
	}
}
