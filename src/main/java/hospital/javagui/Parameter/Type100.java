/*
 * Expands one dose value into doseCount type 1 records named Dose#1, Dose#2 and so on, each
 * carrying the same value, fixOrAdjust and to fields.
 */
package hospital.javagui.Parameter;

public class Type100 extends ParameterType
{
	private String doseCount;
	
	public Type100(String doseCount)
	{
		this.doseCount=doseCount;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		// doseCount is parsed on every loop test. Text that is not an integer throws
		// NumberFormatException, and 0 or less yields an empty string. With "3", records Dose#1 to
		// Dose#3 are written, each with its index as its dose number.
		for(int i=1; i<=Integer.parseInt(this.doseCount); i++)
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
		
		return(batchForm.toString());
	}
}
