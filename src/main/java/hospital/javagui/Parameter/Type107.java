/*
 * Expands one dose value into repeatCount type 1 records named Dose#1, Dose#2 and so on, sharing
 * value, fixOrAdjust and to. The mode string chosen at construction decides only which dose number
 * each record carries.
 */
package hospital.javagui.Parameter;

public class Type107 extends ParameterType
{
	private String repeatCount;
	
	/**
	 * Compared as text with "0". Any other string takes the odd-number layout, and a null mode
	 * throws NullPointerException.
	 */
	private String mode;
	
	public Type107(String repeatCount,String mode)
	{
		this.repeatCount=repeatCount;
		this.mode=mode;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		// Mode "0" numbers doses 1, 2, 3 in step with the record index.
		if(this.mode.equals("0"))
		{
			// repeatCount is parsed on each loop test. A value of 0 or less writes nothing, and
			// text that is not an integer throws.
			for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
			{
				batchForm.append("1");
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("Dose#");
				batchForm.append(i);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.value);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(i);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.fixOrAdjust);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.to);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
			}
		}
		else
		{
			for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
			{
				batchForm.append("1");
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append("Dose#");
				batchForm.append(i);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.value);
				batchForm.append(System.getProperty("line.separator"));
				
				// Other modes use only odd numbers: record i gets 2i-1, so Dose#3 carries 5
				// instead of 3.
				batchForm.append(2*i-1);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.fixOrAdjust);
				batchForm.append(System.getProperty("line.separator"));
				
				batchForm.append(this.to);
				batchForm.append(System.getProperty("line.separator"));

				batchForm.append("0");
				batchForm.append(System.getProperty("line.separator"));
			}
		}
		
		return(batchForm.toString());
	}
}
