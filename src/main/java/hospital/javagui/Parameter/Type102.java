/*
 * Contributes no batch lines: GetBatchForm returns an empty string.
 */
package hospital.javagui.Parameter;

public class Type102 extends ParameterType
{
	public String GetBatchForm()
	{
		return "";
	}
}
