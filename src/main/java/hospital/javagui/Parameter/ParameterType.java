/*
 * Abstract base for one parameter row that is written out as newline-separated batch text.
 * ReadFromModelRow copies a full row into the shared protected fields, the setters change single
 * fields, and each subclass turns those fields into its own line layout in GetBatchForm.
 */
package hospital.javagui.Parameter;

public abstract class ParameterType
{
	protected int analysisType;
	
	protected String name;
	protected String value;
	
	protected int fixOrAdjust;
	protected String lowerLimit;
	protected String upperLimit;
	
	protected int errorType;
	protected float errorFactor;
	
	protected float mean;
	protected float sd;
	
	protected int to;
	
	protected String lineName;
	
	protected int from;
	
	public abstract String GetBatchForm();
	
	/**
	 * Stores every argument as given, with no checks. Fields that are never set stay null or zero,
	 * and subclasses append a null String field as the text "null".
	 */
	public void ReadFromModelRow(int analysisType,String name,String value,int fixOrAdjust,
								 String lowerLimit,String upperLimit,int to,String lineName,int from,
								 int errorType,float errorFactor,float mean,float sd)
	{
		this.analysisType=analysisType;
		this.name=name;
		this.value=value;
		this.fixOrAdjust=fixOrAdjust;
		this.lowerLimit=lowerLimit;
		this.upperLimit=upperLimit;
		this.to=to;
		this.from=from;
		this.lineName=lineName;
		this.errorType=errorType;
		this.errorFactor=errorFactor;
		this.mean=mean;
		this.sd=sd;
	}
	
	public void SetFixOrAdjust(int fixOrAdjust)
	{
		this.fixOrAdjust=fixOrAdjust;
	}
	
	public void SetName(String name)
	{
		this.name=name;
	}
	
	public void SetValue(String value)
	{
		this.value=value;
	}
	
	public String GetName()
	{
		return this.name;
	}
	
	public String GetValue()
	{
		return this.value;
	}
}
