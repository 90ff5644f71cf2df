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

    public void Write(String s, Hashtable hashtable, Hashtable hashtable1)
    {
        try
        {
            BufferedWriter bufferedwriter;
            String s2;
            for (Enumeration enumeration = hashtable1.keys(); enumeration.hasMoreElements();)
            {
                String s1 = enumeration.nextElement().toString();
                s2 = (new StringBuffer()).append(s).append(System.getProperty("file.separator")).append(hashtable1.get(s1)).append(".OUT").toString();
                if (hashtable.containsKey(s1))
                {
                    bufferedwriter = new BufferedWriter(new FileWriter(s2, false));
                    bufferedwriter.write(hashtable.get(s1).toString());
                    bufferedwriter.flush();
                    bufferedwriter.close();
                }
            }

            return;
        }
        catch (Exception exception)
        {
            return;
        }
    }
}
