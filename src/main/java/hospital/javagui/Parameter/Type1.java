/*
 * Writes a type 1 parameter as batch text: the code 1, the name and value, an optional dose
 * number, the fixOrAdjust flag, then lines chosen by that flag, the to field and a closing 0. The
 * doseNumbered flag, fixed at construction, decides whether the dose-number line exists, so the
 * two settings give different line counts. Fields come from ReadFromModelRow.
 */
package hospital.javagui.Parameter;

import hospital.javagui.domain.AnalysisType;

public class Type1 extends ParameterType
{
	/**
	 * Set once in the constructor. When true, one extra line holding a dose number is written
	 * right after the value.
	 */
	private boolean doseNumbered;
	
	/**
	 * Sets only doseNumbered; every other field keeps its default until ReadFromModelRow runs.
	 */
	public Type1(boolean doseNumbered)
	{
		this.doseNumbered=doseNumbered;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		batchForm.append("1");
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.name);
		batchForm.append(System.getProperty("line.separator"));
		
		batchForm.append(this.value);
		batchForm.append(System.getProperty("line.separator"));
		
		// The dose number is taken from the name by exact, case-sensitive comparison. "Dose" maps
		// to 1, and "m_Dose#01" through "m_Dose#30" map to 1 through 30 without the leading zero.
		// A null name throws NullPointerException here, but only when doseNumbered is true.
		if(this.doseNumbered==true)
		{
			if(this.name.equals("Dose"))
			{
				batchForm.append("1");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#01"))
			{
				batchForm.append("1");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#02"))
			{
				// For example, "m_Dose#02" writes the line "2". "m_Dose#2" matches nothing and
				// falls through to the default.
				batchForm.append("2");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#03"))
			{
				batchForm.append("3");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#04"))
			{
				batchForm.append("4");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#05"))
			{
				batchForm.append("5");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#06"))
			{
				batchForm.append("6");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#07"))
			{
				batchForm.append("7");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#08"))
			{
				batchForm.append("8");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#09"))
			{
				batchForm.append("9");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#10"))
			{
				batchForm.append("10");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#11"))
			{
				batchForm.append("11");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#12"))
			{
				batchForm.append("12");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#13"))
			{
				batchForm.append("13");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#14"))
			{
				batchForm.append("14");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#15"))
			{
				batchForm.append("15");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#16"))
			{
				batchForm.append("16");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#17"))
			{
				batchForm.append("17");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#18"))
			{
				batchForm.append("18");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#19"))
			{
				batchForm.append("19");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#20"))
			{
				batchForm.append("20");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#21"))
			{
				batchForm.append("21");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#22"))
			{
				batchForm.append("22");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#23"))
			{
				batchForm.append("23");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#24"))
			{
				batchForm.append("24");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#25"))
			{
				batchForm.append("25");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#26"))
			{
				batchForm.append("26");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#27"))
			{
				batchForm.append("27");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#28"))
			{
				batchForm.append("28");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#29"))
			{
				batchForm.append("29");
				batchForm.append(System.getProperty("line.separator"));
			}
			else if(this.name.equals("m_Dose#30"))
			{
				batchForm.append("30");
				batchForm.append(System.getProperty("line.separator"));
			}
			else
			{
				// Any other name, such as "m_Dose#31" or "Dose#1", still writes 1, so the extra
				// line is always present when doseNumbered is true.
				batchForm.append("1");
				batchForm.append(System.getProperty("line.separator"));
			}
		}
		
		batchForm.append(this.fixOrAdjust);
		batchForm.append(System.getProperty("line.separator"));
		
		// Flag 1 adds lower and upper limits plus analysis-specific lines, and flag 3 adds three
		// fixed lines instead. Any other flag adds nothing here.
		if(this.fixOrAdjust==1)
		{
			batchForm.append(this.lowerLimit);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.upperLimit);
			batchForm.append(System.getProperty("line.separator"));
			
			// Simulation adds the error type and, only when it is above 0, the error factor.
			// Bayesian adds mean then sd. Other analysis types add nothing after the limits.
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
		else if(this.fixOrAdjust==3)
		{
			// For flag 3 the constants 5, 1 and 2 are written. No field feeds them, so limits and
			// error settings on this object are not written.
			batchForm.append("5");
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("1");
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("2");
			batchForm.append(System.getProperty("line.separator"));
		}
		
		// The to field is written for every flag value, after any flag-specific lines.
		batchForm.append(this.to);
		batchForm.append(System.getProperty("line.separator"));
		
		// A closing 0 ends this parameter's record.
		batchForm.append("0");
		batchForm.append(System.getProperty("line.separator"));
		
		return(batchForm.toString());
	}
}
