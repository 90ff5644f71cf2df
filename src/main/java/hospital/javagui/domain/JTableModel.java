package hospital.javagui.domain;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class JTableModel extends DefaultTableModel
{

    private Hashtable depParams;

    private Vector disEditCells = new Vector(100);

    private String modelName;

    private int modelType;

    private String note;

    public JTableModel(Object[][] data, Object[] columnNames)
    {
        super(data, columnNames);
        depParams = new Hashtable();
        note = "";
    }

    public JTableModel(Vector data, Vector columnNames)
    {
        super(data, columnNames);
        depParams = new Hashtable();
        note = "";
    }

    public JTableModel()
    {
        depParams = new Hashtable();
        note = "";
    }

    public int GetDepParam(int index)
    {
        if (depParams.containsKey(String.valueOf(index)))
            return Integer.parseInt(depParams.get(String.valueOf(index)).toString());
        else
            return -1;
    }

    public String GetModelName()
    {
        return modelName;
    }

    public int GetModelType()
    {
        return modelType;
    }

    public String GetNote()
    {
        return note;
    }

    private void addEmptyRow()
    {
        addRow(new String[getColumnCount()]);
        for (int j = 0; j < this.getColumnCount(); j++)
            setValueAt("", getRowCount() - 1, j);
    }

    public void SaveAsUserdefin()
    {
        SetNote("");
        ModelWriter modelWriter = new ModelWriter();
        modelWriter.WriteUserdef(this);
    }

    public void SetCellDisEdit(Vector vec)
    {
        disEditCells = vec;
    }

    public void SetCellDisEdit(int i, int j)
    {
        if (!disEditCells.contains(i + "." + j))
            disEditCells.addElement(i + "." + j);
    }

    public void SetCellEdit(int i, int j)
    {
        disEditCells.remove(i + "." + j);
    }

    public void SetDep_param(int i, int j)
    {
        depParams.remove(String.valueOf(i));
        depParams.put(String.valueOf(i), String.valueOf(j));
    }

    
    public void SetModelType(int modelType)
    {
        this.modelType = modelType;
    }

    public void SetModelName(String s)
    {
        modelName = s;
    }

    public void SetNote(String s)
    {
        note = s;
    }

    public void TableChanged(int analysisType, TableModelEvent tablemodelevent)
    {
        String s = getValueAt(tablemodelevent.getFirstRow(), tablemodelevent.getColumn()).toString().trim();
        if(tablemodelevent.getColumn()==Column.Adjust)
        {
           if(s.equals("1"))
           {
              if(analysisType!=AnalysisType.NormalFitting)
              {
                 SetCellEdit(tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 1);
                 SetCellEdit(tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 2);
              }
           }
           else if(s.equals("0")||s.equals("")||s.equals("2"))
           {
           	  if(analysisType!=AnalysisType.NormalFitting)
          	  { 
                 SetCellDisEdit(tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 1);
                 SetCellDisEdit(tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 2);
                 setValueAt("", tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 1);
                 setValueAt("", tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 2);
           	  }
           }
        }

        if (GetModelType() == ModelType.UserDef)
        {
	        final List type4Names=Arrays.asList(new String[]{"Vm","Km"});
	        final List type8Names=Arrays.asList(new String[]{"Pre-exp","Lambda","LagTime"});
	        final List type11Names=Arrays.asList(new String[]{"Emax","Ec(50%)","S"});
	        final List type100Names=Arrays.asList(new String[]{"Each Dose","Dosing Interval","Dosing Number"});
	        final List type103Names=Arrays.asList(new String[]{"Each R0","Dosing Duration","Dosing Interval","Dosing Number"});
	        final List type107Names=Arrays.asList(new String[]{"Each Dose","Dosing Interval","Dosing Number","Tlag"});
	        
	        final List<String> allModelsParams=Arrays.asList(new String[]{"4","8","11","100","103","107"});
			final 	List[] array = new List[allModelsParams.size()];
	        
	        
	        array[0] = type4Names;
	        array[1] = type8Names;
	        array[2] = type11Names;
	        array[3] = type100Names;
	        array[4] = type103Names;
	        array[5] = type107Names;
	        
	        if (tablemodelevent.getColumn() == Column.Type)
	        {
		        if(allModelsParams.contains(s))
		        {
			        for (int k = 0; k < array[allModelsParams.indexOf(s)].size(); k++)
			        {
			            if ((tablemodelevent.getFirstRow() + k) > (getRowCount() - 1))
			            {
			                addEmptyRow();
			            }
			            if (k != 0)
			                setValueAt(String.valueOf(Integer.parseInt(s) + k), tablemodelevent.getFirstRow() + k, tablemodelevent.getColumn());
			            setValueAt(array[allModelsParams.indexOf(s)].get(k).toString(), tablemodelevent.getFirstRow() + k, tablemodelevent.getColumn() + 1);
			        }
		        }
	        
	        }
	        else if (tablemodelevent.getColumn() == Column.ParamName)
	        {
	        	Object s1=getValueAt(tablemodelevent.getFirstRow(),tablemodelevent.getColumn()-1);
	        	boolean paramIsDuty = allModelsParams.contains(s1);
	        	int index=allModelsParams.indexOf(s1);
	        	if(paramIsDuty)
	        	{
	        		String depParamName=array[index].get(0).toString();
	        		if(s.startsWith(depParamName))
	        		{
	        			for (int k = 1; k < array[index].size(); k++)
				        {
				            if ((tablemodelevent.getFirstRow() + k) > (getRowCount() - 1))
				            {
				                addEmptyRow();
				            }
				            setValueAt(array[index].get(k) + s.substring(((String)array[index].get(0)).length(), s.length()).trim(), tablemodelevent.getFirstRow() + k, tablemodelevent.getColumn());
				        }
	        		}
	        	}
	        }
            
        }

        if (analysisType == AnalysisType.NormalFitting)
            return;
        if (tablemodelevent.getColumn() == Column.ErrorType)
            if(!getValueAt(tablemodelevent.getFirstRow(),Column.Adjust).toString().equals("0"))
            {
            if (s.equals("0"))
            {
                SetCellDisEdit(tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 1);
                setValueAt("", tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 1);
                return;
            }
            SetCellEdit(tablemodelevent.getFirstRow(), tablemodelevent.getColumn() + 1);
        }
    }

    public boolean isCellEditable(int i, int j)
    {
        if (disEditCells.contains(i + "." + j))
            return false;
        return super.isCellEditable(i, j);
    }
}
