/*
 * Writes no batch lines: GetBatchForm always returns an empty string.
 */
package hospital.javagui.Parameter;

public class Type104 extends ParameterType
{
	public Type104(String partialORattribute)
	{}
	
	public String GetBatchForm()
	{
		return "";
	}
}
