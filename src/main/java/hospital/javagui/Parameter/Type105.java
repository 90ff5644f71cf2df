/*
 * Expands a repeated interval into pairs of type 0 records. For each of repeatCount steps it
 * writes one record at the step time and a second shifted by offset. Both records use the
 * t-prefixed time as the name and the same time as the value.
 */
package hospital.javagui.Parameter;

public class Type105 extends ParameterType
{
	private String repeatCount;
	private String offset;
	
	public Type105(String repeatCount,String offset)
	{
		this.repeatCount=repeatCount;
		this.offset=offset;
	}
	
	public String GetBatchForm()
	{
		StringBuffer batchForm=new StringBuffer();
		
		// repeatCount, value and offset are reparsed on each use. Non-numeric text throws
		// NumberFormatException, and a count of 0 or less gives an empty string.
		for(int i=1; i<=Integer.parseInt(this.repeatCount); i++)
		{
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("t");
			batchForm.append(Double.parseDouble(this.value)*(i-1));
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(Double.parseDouble(this.value)*(i-1));
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.fixOrAdjust);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
			
			// The second time adds offset. Value "24", offset "2" and i=2 give t24.0, then t26.0
			// with the value 26.0.
			batchForm.append("t");
			batchForm.append(Double.parseDouble(this.value)*(i-1)+Double.parseDouble(this.offset));
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(Double.parseDouble(this.value)*(i-1)+Double.parseDouble(this.offset));
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append(this.fixOrAdjust);
			batchForm.append(System.getProperty("line.separator"));
			
			batchForm.append("0");
			batchForm.append(System.getProperty("line.separator"));
		}
		
		return(batchForm.toString());
	}
}
