package hospital.javagui.domain;

import java.util.Vector;

public class ModelShower
{
	private int errorMode;
    private String columnNames[];

    private String depParams[];

    private int dataMode;

    private String note;

    private String params[][];

    private ModelReader reader;

    public ModelShower(String s)
    {
        reader = new ModelReader();
        note = "";
        reader.Read(s);
    }

    public ModelShower(int i,boolean bModel)
    {
        reader = new ModelReader();
        note = "";
        reader.Read(i,bModel);
    }

    public ModelShower()
    {
        reader = new ModelReader();
        note = "";
    }

    public void Bind(int i, int j)
    {    
        errorMode=i;
        dataMode=j;
        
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

       if (errorMode != 0)
        {
            String as[][] = new String[params.length][9];
            for (int k = 0; k < params.length; k++)
            {
                System.arraycopy(params[k], 0, as[k], 0, 4);
                as[k][4] = "";
                as[k][5] = "";
                as[k][6] = params[k][4].trim();
                as[k][7] = params[k][5].trim();
                as[k][8] = params[k][6].trim();
            }

            String as1[] = new String[columnNames.length + 2];
            System.arraycopy(columnNames, 0, as1, 0, 4);
            if (errorMode == 1)
            {
                as1[4] = "Error Type";
                as1[5] = "Error Factor";
            } else if (errorMode == 2) {
                as1[4] = "Mean";
                as1[5] = "SD";
            }
            as1[6] = columnNames[4];
            as1[7] = columnNames[5];
            as1[8] = columnNames[6];
            params = as;
            columnNames = as1;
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
        if (errorMode != 0) i = 2;
        for (int j = 0; j < params.length; j++)
        {
            for (int k = 0; k < params[0].length; k++)
            {
                if ((k == 0 || k == 1 || k == 3 || k == i + 4 || k == i + 5 || k == i + 6) && dataMode != 2)
                    vector.addElement((new StringBuffer()).append(String.valueOf(j)).append(".").append(String.valueOf(k)).toString());
                                if(k==3&&GetParams()[j][k].length()==0)
                                {
                                	vector.removeElement((new StringBuffer()).append(String.valueOf(j)).append(".").append(String.valueOf(k)).toString());
                                	if(errorMode!=0)
                                	{
                                		vector.addElement((new StringBuffer()).append(String.valueOf(j)).append(".").append(String.valueOf(k+1)).toString());
                                		vector.addElement((new StringBuffer()).append(String.valueOf(j)).append(".").append(String.valueOf(k+2)).toString());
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
								if(errorMode != 0)
								{
									vector.addElement((new StringBuffer()).append(String.valueOf(j)).append(".").append(String.valueOf(k+1)).toString());
		                            vector.addElement((new StringBuffer()).append(String.valueOf(j)).append(".").append(String.valueOf(k+2)).toString());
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

    public boolean ReadConfigModel(String s, int i)
    {
        return reader.ReadConnfigModel(s, i);
    }
}
