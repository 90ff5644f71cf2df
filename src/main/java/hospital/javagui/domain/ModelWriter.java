package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ModelWriter
{
    public ModelWriter()
    {
    }

    private static void appendModelListEntry(String s)
    {
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(ModelReader.GetModelListPath(2)));
            String s1;
            while ((s1 = bufferedreader.readLine()) != null)
                if (!s1.equals(s))
                    continue;
                else
                {
                    bufferedreader.close();
                    return;
                }
            bufferedreader.close();
            BufferedWriter bufferedwriter = new BufferedWriter(new FileWriter(ModelReader.GetModelListPath(2), true));
            bufferedwriter.write((new StringBuffer()).append(s).append(System.getProperty("line.separator")).toString());
            bufferedwriter.flush();
            bufferedwriter.close();
        }
        catch (Exception exception)
        {
            return;
        }
    }

    public boolean Write(String s, String s1, JTableModel jtablemodel)
    {
        String s2 = "";
        try
        {
            BufferedWriter bufferedwriter = new BufferedWriter(new FileWriter(s, !s1.startsWith("userdef")));
            if (!s1.startsWith("userdef"))
            {
                s2 = (new StringBuffer()).append(s2).append("[").append(s1).append("]").toString();
                s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            }
            s2 = (new StringBuffer()).append(s2).append(jtablemodel.GetModelName()).toString();
            s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            s2 = (new StringBuffer()).append(s2).append(String.valueOf(jtablemodel.getRowCount())).toString();
            s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            for (int i = 0; i < jtablemodel.getRowCount(); i++)
                if (jtablemodel.getValueAt(i, 3).toString().equals("2"))
                    s2 = (new StringBuffer()).append(s2).append(i).append("=").append(jtablemodel.GetDepParam(i)).append("=").toString();

            s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            for (int j = 0; j < jtablemodel.getColumnCount(); j++)
                s2 = (new StringBuffer()).append(s2).append(jtablemodel.getColumnName(j)).append(";").toString();

            s2 = (new StringBuffer()).append(s2.substring(0, s2.length() - 1)).append(System.getProperty("line.separator")).toString();
            for (int k = 0; k < jtablemodel.getRowCount(); k++)
            {
                for (int l = 0; l < jtablemodel.getColumnCount(); l++)
                    if (jtablemodel.getValueAt(k, l) != null)
                        s2 = (new StringBuffer()).append(s2).append(jtablemodel.getValueAt(k, l)).append(";").toString();
                    else
                        s2 = (new StringBuffer()).append(s2).append(";").toString();

                String s3 = s2.substring(0, s2.length() - 1);
                if (s3.substring(s3.length() - 1, s3.length()).equals(";"))
                    s3 = (new StringBuffer()).append(s3).append(" ").toString();
                s2 = (new StringBuffer()).append(s3).append(System.getProperty("line.separator")).toString();
            }

            s2 = s2.substring(0, s2.length() - System.getProperty("line.separator").length());
            s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            if (jtablemodel.GetNote() != "")
            {
                s2 = (new StringBuffer()).append(s2).append("[Note]").toString();
                s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
                s2 = (new StringBuffer()).append(s2).append(jtablemodel.GetNote().replaceAll("\n", System.getProperty("line.separator"))).toString();
                s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
                s2 = (new StringBuffer()).append(s2).append("[EndNote]").toString();
                s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            }
            if (!s1.startsWith("userdef"))
            {
                s2 = (new StringBuffer()).append(s2).append("[End]").toString();
                s2 = (new StringBuffer()).append(s2).append(System.getProperty("line.separator")).toString();
            }
            bufferedwriter.write(s2);
            bufferedwriter.flush();
            bufferedwriter.close();
            return true;
        }
        catch (IOException ioexception)
        {
            return false;
        }
    }

    public void WriteUserdef(JTableModel jtablemodel)
    {
        // Only a model whose file was written is listed.
        if (Write((new StringBuffer()).append(System.getProperty("user.dir")).append(System.getProperty("file.separator")).append("UserDefModels").append(System.getProperty("file.separator")).append(jtablemodel.GetModelName()).append(".txt").toString(), "userdef", jtablemodel))
            appendModelListEntry(jtablemodel.GetModelName());
    }
}
