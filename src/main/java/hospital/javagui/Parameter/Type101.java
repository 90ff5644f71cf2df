/*
 * Expands one interval into repeatCount type 0 records, each named t plus its time and holding
 * that time as its value.
 */
package hospital.javagui.Parameter;

public class Type101 extends ParameterType
{
	private String repeatCount;
	
	public Type101(String repeatCount)
	{
		this.repeatCount=repeatCount;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
		{
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("t");
			// The time is value times (i-1) as a double. Value "12" gives t0.0 and 0.0, then t12.0
			// and 12.0. A non-numeric value throws NumberFormatException.
			batchForm.append(Double.parseDouble(this.value)*(i-1));
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(Double.parseDouble(this.value)*(i-1));
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.fixOrAdjust);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
		}
		
		return(batchForm.toString());
	}
}
