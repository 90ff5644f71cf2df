package hospital.javagui.domain;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.Hashtable;

public class ResultWriter
{

    public ResultWriter()
    {
    }

    public void Write(String resultPath, Hashtable results, Hashtable outFileNames)
    {
        try
        {
            BufferedWriter writer;
            String outPath;
            for (Enumeration keys = outFileNames.keys(); keys.hasMoreElements();)
            {
                String key = keys.nextElement().toString();
                outPath = resultPath + System.getProperty("file.separator") + outFileNames.get(key) + ".OUT";
                if (results.containsKey(key))
                {
                    writer = new BufferedWriter(new FileWriter(outPath, false));
                    writer.write(results.get(key).toString());
                    writer.flush();
                    writer.close();
                }
            }

            return;
        }
        catch (Exception e)
        {
            return;
        }
    }
}
