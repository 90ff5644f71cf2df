package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;

public class ResultReader
{

    private Hashtable outFileNames;

    public ResultReader()
    {
        outFileNames = new Hashtable();
    }

    public Hashtable GetOutFileName()
    {
        return outFileNames;
    }

    public Hashtable GetResult(String resultPath, String configPath)
    {
        Hashtable results = new Hashtable();
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(configPath));
            do
            {
                if (reader.readLine().trim().equals("[Result]"))
                    break;
            } while (true);
            String line;
            while ((line = reader.readLine()) != null)
            {
                String fields[] = line.split("\t");
                BufferedReader outReader = new BufferedReader(new FileReader(resultPath + System.getProperty("file.separator") + fields[1] + ".OUT"));
                StringBuffer output = new StringBuffer();
                String outLine;
                while ((outLine = outReader.readLine()) != null)
                {
                    output.append(outLine);
                    output.append(System.getProperty("line.separator"));
                }
                results.put(fields[0], output.toString());
                outFileNames.put(fields[0], fields[1]);
                outReader.close();
            }
            reader.close();
            return results;
        }
        catch (Exception e)
        {
            return results;
        }
    }
}
