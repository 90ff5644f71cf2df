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

    public static String GetModelListPath(int i)
    {
    	if(i==ModelType.Bayesian)
    		 return (new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append(getModelDirName(i)).append(System.getProperty("file.separator")).append("BModelList.txt").toString();
    	else
    		return (new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append(getModelDirName(i)).append(System.getProperty("file.separator")).append("ModelList.txt").toString();
    }

    public String GetModelName()
    {
        return modelName;
    }

    public static Vector GetModelNameList(int i)
    {
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(GetModelListPath(i)));
            Vector vector = new Vector();
            String s;
            while ((s = bufferedreader.readLine()) != null)
                vector.add(s);
            bufferedreader.close();
            return vector;
        }
        catch (Exception exception)
        {
            return null;
        }
    }

    private static String getModelDirName(int i)
    {
        if (i == ModelType.BuiltIn || i == ModelType.Bayesian)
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

    public boolean Read(String s)
    {
        try
        {
            File file = new File((new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("UserDefModels").append(System.getProperty("file.separator")).append(s).append(".txt").toString());
            if (file.exists())
            {
                BufferedReader bufferedreader = new BufferedReader(new FileReader((new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("UserDefModels").append(System.getProperty("file.separator")).append(s).append(".txt").toString()));
                bufferedreader.readLine();
                params = new String[Integer.parseInt(bufferedreader.readLine())][];
                String s1;
                if (!(s1 = bufferedreader.readLine()).trim().equals(""))
                    depParams = s1.split("=");
                columnNames = bufferedreader.readLine().split(";");
                int i = 0;
                String s2;
                while ((s2 = bufferedreader.readLine()) != null)
                {
                    params[i] = s2.split(";");
                    for (int j = 0; j < params[i].length; j++)
                        params[i][j] = params[i][j].trim();

                    i++;
                }
                bufferedreader.close();
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (IOException ioexception)
        {
            return false;
        }
    }

    public boolean Read(int i, boolean b)
    {
    	String fname;
    	if(b)
    		fname = (new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("BuildInModels").append(System.getProperty("file.separator")).append("Bmodel_").append(String.valueOf(i)).append(".txt").toString();
    	else
    		fname=(new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("BuildInModels").append(System.getProperty("file.separator")).append("model_").append(String.valueOf(i)).append(".txt").toString();
        try
        {
            File file = new File(fname);
            if (file.exists())
            {
                BufferedReader bufferedreader = new BufferedReader(new FileReader(fname));
                modelName = bufferedreader.readLine();
                params = new String[Integer.parseInt(bufferedreader.readLine())][];
                String s1;
                if (!(s1 = bufferedreader.readLine()).trim().equals(""))
                    depParams = s1.split("=");
                columnNames = bufferedreader.readLine().split(";");
                int j = 0;
                String s2;
                while ((s2 = bufferedreader.readLine()) != null)
                {
                    params[j] = s2.split(";");
                    for (int k = 0; k < params[j].length; k++)
                        params[j][k] = params[j][k].trim();

                    j++;
                }
                bufferedreader.close();
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (IOException ioexception)
        {
            return false;
        }
    }

    
    public boolean ReadConnfigModel(String s, int i)
    {
        try
        {
            int j;
            String s1;
            String s2;
            note = "";
            File file = new File(s);
            if (file.exists())
            {
                BufferedReader bufferedreader = new BufferedReader(new FileReader(s));
                while (!bufferedreader.readLine().trim().equals((new StringBuffer()).append("[Model").append(i).append("]").toString()))
                    ;
                modelName = bufferedreader.readLine();
                params = new String[Integer.parseInt(bufferedreader.readLine())][];
                String s3;
                if (!(s3 = bufferedreader.readLine()).trim().equals(""))
                    depParams = s3.split("=");
                columnNames = bufferedreader.readLine().split(";");
                j = 0;
                while (!(s1 = bufferedreader.readLine()).trim().startsWith("["))
                {
                    params[j] = s1.split(";");
                    for (int k = 0; k < params[j].length; k++)
                        params[j][k] = params[j][k].trim();

                    j++;
                }
                if (s1.equals("[Note]"))
                    while (!(s2 = bufferedreader.readLine()).trim().startsWith("[EndNote]"))
                        note = (new StringBuffer()).append(note).append(s2).append("\n").toString();
                bufferedreader.close();
                return true;
            }
            else
            {
                return false;
            }
        }
        // A missing section or a short file ends in a null line, which is a failed read too.
        catch (Exception exception)
        {
            return false;
        }
    }
}
