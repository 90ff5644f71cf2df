/*
 * Expands one value into repeatCount type 3 records named R0#1, R0#2 and so on. Each gets a pair
 * of index lines plus the shared fixOrAdjust, to and from fields.
 */
package hospital.javagui.Parameter;

public class Type103 extends ParameterType
{
	private String repeatCount;
	
	public Type103(String repeatCount)
	{
		this.repeatCount=repeatCount;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
		{
			batchForm.append("3");
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("R0#");
			batchForm.append(i);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.value);
			batchForm.append(System.getProperty("line.separator"));
			
			// Record i gets the consecutive pair 2i-1 and 2i, so i=3 writes 5 and 6. Pairs never
			// overlap between records.
			batchForm.append(2*i-1);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(2*i);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.fixOrAdjust);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.to);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.from);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
		}
		
		return(batchForm.toString());
	}
}
