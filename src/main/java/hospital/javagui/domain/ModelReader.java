package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class ModelReader
{

    private String columnNames[];

    private String depParams[];

    private String modelName;

    private String note;

    private String params[][];

    public ModelReader()
    {
        note = "";
    }

    public String[] GetColumnNames()
    {
        return columnNames;
    }

    public String[] GetDep_param()
    {
        return depParams;
    }

    public static String GetModelListPath(int modelType)
    {
    	if(modelType==ModelType.Bayesian)
    		 return System.getProperty("user.dir") + System.getProperty("file.separator") + getModelDirName(modelType) + System.getProperty("file.separator") + "BModelList.txt";
    	else
    		return System.getProperty("user.dir") + System.getProperty("file.separator") + getModelDirName(modelType) + System.getProperty("file.separator") + "ModelList.txt";
    }

    public String GetModelName()
    {
        return modelName;
    }

    public static Vector GetModelNameList(int modelType)
    {
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(GetModelListPath(modelType)));
            Vector names = new Vector();
            String line;
            while ((line = reader.readLine()) != null)
                names.add(line);
            reader.close();
            return names;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private static String getModelDirName(int modelType)
    {
        if (modelType == ModelType.BuiltIn || modelType == ModelType.Bayesian)
            return "BuildInModels";
        else
            return "UserDefModels";
    }

    public String GetNote()
    {
        return note;
    }

    public String[][] GetParams()
    {
        return params;
    }

    public boolean Read(String userModelName)
    {
        try
        {
            File file = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + "UserDefModels" + System.getProperty("file.separator") + userModelName + ".txt");
            if (file.exists())
            {
                BufferedReader reader = new BufferedReader(new FileReader(System.getProperty("user.dir") + System.getProperty("file.separator") + "UserDefModels" + System.getProperty("file.separator") + userModelName + ".txt"));
                reader.readLine();
                params = new String[Integer.parseInt(reader.readLine())][];
                String depLine;
                if (!(depLine = reader.readLine()).trim().equals(""))
                    depParams = depLine.split("=");
                columnNames = reader.readLine().split(";");
                int i = 0;
                String row;
                while ((row = reader.readLine()) != null)
                {
                    params[i] = row.split(";");
                    for (int j = 0; j < params[i].length; j++)
                        params[i][j] = params[i][j].trim();

                    i++;
                }
                reader.close();
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean Read(int index, boolean bayesian)
    {
    	String fname;
    	if(bayesian)
    		fname = System.getProperty("user.dir") + System.getProperty("file.separator") + "BuildInModels" + System.getProperty("file.separator") + "Bmodel_" + index + ".txt";
    	else
    		fname=System.getProperty("user.dir") + System.getProperty("file.separator") + "BuildInModels" + System.getProperty("file.separator") + "model_" + index + ".txt";
        try
        {
            File file = new File(fname);
            if (file.exists())
            {
                BufferedReader reader = new BufferedReader(new FileReader(fname));
                modelName = reader.readLine();
                params = new String[Integer.parseInt(reader.readLine())][];
                String depLine;
                if (!(depLine = reader.readLine()).trim().equals(""))
                    depParams = depLine.split("=");
                columnNames = reader.readLine().split(";");
                int j = 0;
                String row;
                while ((row = reader.readLine()) != null)
                {
                    params[j] = row.split(";");
                    for (int k = 0; k < params[j].length; k++)
                        params[j][k] = params[j][k].trim();

                    j++;
                }
                reader.close();
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (IOException e)
        {
            return false;
        }
    }

    
    public boolean ReadConfigModel(String filePath, int index)
    {
        try
        {
            int j;
            String row;
            String noteLine;
            note = "";
            File file = new File(filePath);
            if (file.exists())
            {
                BufferedReader reader = new BufferedReader(new FileReader(filePath));
                while (!reader.readLine().trim().equals("[Model" + index + "]"))
                    ;
                modelName = reader.readLine();
                params = new String[Integer.parseInt(reader.readLine())][];
                String depLine;
                if (!(depLine = reader.readLine()).trim().equals(""))
                    depParams = depLine.split("=");
                columnNames = reader.readLine().split(";");
                j = 0;
                while (!(row = reader.readLine()).trim().startsWith("["))
                {
                    params[j] = row.split(";");
                    for (int k = 0; k < params[j].length; k++)
                        params[j][k] = params[j][k].trim();

                    j++;
                }
                if (row.equals("[Note]"))
                    while (!(noteLine = reader.readLine()).trim().startsWith("[EndNote]"))
                        note = note + noteLine + "\n";
                reader.close();
                return true;
            }
            else
            {
                return false;
            }
        }
        // A missing section or a short file ends in a null line, which is a failed read too.
        catch (Exception e)
        {
            return false;
        }
    }
}
