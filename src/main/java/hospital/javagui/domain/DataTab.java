/*
 * Holds one data set: a two-column time/concentration table, plus the error type and factor, the
 * weighting scheme and the name of the data group it belongs to. DataReader fills it and
 * DataWriter writes it out.
 */
package hospital.javagui.domain;

public class DataTab {
	
	private String errorFactor;
	private int errorType;
	private String belongName;
	/**
	 * Public so that DataReader and DataWriter add and read rows directly; column 0 holds X and
	 * column 1 holds Y.
	 */
	public JTableModel dataModel;
	private WeightType weightType;
	
	public DataTab(String name){
		// Both constructors start from the same defaults: error type 0, an empty factor and name,
		// equal weighting and an empty table.
		errorType = 0;
		errorFactor = "";		
		belongName = "";
		weightType = new WeightType(WeightType.EqualWeight);		
		initDataModel();		
	}
	
	public DataTab(){
		errorType = 0;
		errorFactor = "";		
		belongName = "";
		weightType = new WeightType(WeightType.EqualWeight);		
		initDataModel();
	}
	
	public String GetBelongName(){		
		return belongName;		
	}
	
	public WeightType GetWeightType(){		
		return weightType;		
	}
	
	
	private void initDataModel(){
		String columNames[] = {"X (Time)", "Y (Conc.)"};
		dataModel = new JTableModel(null, columNames);
	}
	
	public void SetBelongName(String name){		
		belongName = name;		
	}
	
	public void SetDataModel(JTableModel model){		
		dataModel = model;		
	}
	
	public void SetName(String name){		
			
	}
	
	public void SetWeightType(WeightType weightType){		
		this.weightType = weightType;		
	}
	
	public String getErrorFactor() {
		return errorFactor;
	}

	public int getErrorType() {
		return errorType;
	}

	public void setError(int errorType, String errorFactor) {
		this.errorType = errorType;
		this.errorFactor = errorFactor;
	}
}
