package hospital.javagui.domain;

import java.util.Vector;

public class ModelShower
{
	private int analysisType;
    private String columnNames[];

    private String depParams[];

    private int modelType;

    private String note;

    private String params[][];

    private ModelReader reader;

    public ModelShower(String userModelName)
    {
        reader = new ModelReader();
        note = "";
        reader.Read(userModelName);
    }

    public ModelShower(int index,boolean bayesian)
    {
        reader = new ModelReader();
        note = "";
        reader.Read(index,bayesian);
    }

    public ModelShower()
    {
        reader = new ModelReader();
        note = "";
    }

    public void Bind(int analysisType, int modelType)
    {    
        this.analysisType=analysisType;
        this.modelType=modelType;
        
        columnNames = reader.GetColumnNames();
        params = reader.GetParams();
        depParams = reader.GetDep_param();
        note = reader.GetNote();
        // A model file that could not be read binds as a model with no columns and no rows.
        if (columnNames == null)
        {
            columnNames = new String[0];
            params = new String[0][];
            return;
        }
 
    if (columnNames.length==9) return;

       if (analysisType != AnalysisType.NormalFitting)
        {
            String boundParams[][] = new String[params.length][9];
            for (int k = 0; k < params.length; k++)
            {
                System.arraycopy(params[k], 0, boundParams[k], 0, 4);
                boundParams[k][4] = "";
                boundParams[k][5] = "";
                boundParams[k][6] = params[k][4].trim();
                boundParams[k][7] = params[k][5].trim();
                boundParams[k][8] = params[k][6].trim();
            }

            String boundColumns[] = new String[columnNames.length + 2];
            System.arraycopy(columnNames, 0, boundColumns, 0, 4);
            if (analysisType == AnalysisType.Simulation)
            {
                boundColumns[4] = "Error Type";
                boundColumns[5] = "Error Factor";
            } else if (analysisType == AnalysisType.Bayesian) {
                boundColumns[4] = "Mean";
                boundColumns[5] = "SD";
            }
            boundColumns[6] = columnNames[4];
            boundColumns[7] = columnNames[5];
            boundColumns[8] = columnNames[6];
            params = boundParams;
            columnNames = boundColumns;
            return;
        }
    }

    public String[] GetColumnNames()
    {
        return columnNames;
    }

    public String[] GetDep_params()
    {
        return depParams;
    }

    public Vector GetDisEditCell()
    {
        int i = 0;
        Vector vector = new Vector();
        if (analysisType != AnalysisType.NormalFitting) i = 2;
        for (int j = 0; j < params.length; j++)
        {
            for (int k = 0; k < params[0].length; k++)
            {
                if ((k == 0 || k == 1 || k == 3 || k == i + 4 || k == i + 5 || k == i + 6) && modelType != ModelType.UserDef)
                    vector.addElement(j + "." + k);
                                if(k==3&&GetParams()[j][k].length()==0)
                                {
                                	vector.removeElement(j + "." + k);
                                	if(analysisType!=AnalysisType.NormalFitting)
                                	{
                                		vector.addElement(j + "." + (k+1));
                                		vector.addElement(j + "." + (k+2));
                                	}
                                }

				
							boolean disabled;
							
							if( (k==3) && GetParams()[j][k].equalsIgnoreCase("0") )
								disabled=true;
							else if( (k==3) && GetParams()[j][k].equalsIgnoreCase("2") )
								disabled=true;
							else
								disabled=false;
							
							if(disabled)
							{
								if(analysisType != AnalysisType.NormalFitting)
								{
									vector.addElement(j + "." + (k+1));
		                            vector.addElement(j + "." + (k+2));
								}
							}
			}

        }

        return vector;
    }

    public String GetModelName()
    {
        return reader.GetModelName();
    }

    public String GetNote()
    {
        return note;
    }

    public String[][] GetParams()
    {
        return params;
    }

    public boolean ReadConfigModel(String filePath, int index)
    {
        return reader.ReadConfigModel(filePath, index);
    }
}
