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

    public Hashtable GetResult(String s, String s1)
    {
        Hashtable hashtable = new Hashtable();
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(s1));
            do
            {
                String s2;
                if ((s2 = bufferedreader.readLine().trim()).equals("[Result]"))
                    break;
            } while (true);
            String s3;
            while ((s3 = bufferedreader.readLine()) != null)
            {
                String as[] = s3.split("\t");
                BufferedReader bufferedreader1 = new BufferedReader(new FileReader((new StringBuffer()).append(s).append(System.getProperty("file.separator")).append(as[1]).append(".OUT").toString()));
                StringBuffer stringbuffer = new StringBuffer();
                String s4;
                while ((s4 = bufferedreader1.readLine()) != null)
                {
                    stringbuffer.append(s4);
                    stringbuffer.append(System.getProperty("line.separator"));
                }
                hashtable.put(as[0], stringbuffer.toString());
                outFileNames.put(as[0], as[1]);
                bufferedreader1.close();
            }
            bufferedreader.close();
            return hashtable;
        }
        catch (Exception exception)
        {
            return hashtable;
        }
    }
}
