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

    private static void appendModelListEntry(String modelName)
    {
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(ModelReader.GetModelListPath(ModelType.UserDef)));
            String line;
            while ((line = reader.readLine()) != null)
                if (!line.equals(modelName))
                    continue;
                else
                {
                    reader.close();
                    return;
                }
            reader.close();
            BufferedWriter writer = new BufferedWriter(new FileWriter(ModelReader.GetModelListPath(ModelType.UserDef), true));
            writer.write(modelName + System.getProperty("line.separator"));
            writer.flush();
            writer.close();
        }
        catch (Exception e)
        {
            return;
        }
    }

    public boolean Write(String filePath, String section, JTableModel model)
    {
        String text = "";
        try
        {
            BufferedWriter writer = new BufferedWriter(new FileWriter(filePath, !section.startsWith("userdef")));
            if (!section.startsWith("userdef"))
            {
                text = text + "[" + section + "]";
                text = text + System.getProperty("line.separator");
            }
            text = text + model.GetModelName();
            text = text + System.getProperty("line.separator");
            text = text + model.getRowCount();
            text = text + System.getProperty("line.separator");
            for (int i = 0; i < model.getRowCount(); i++)
                if (model.getValueAt(i, Column.Adjust).toString().equals("2"))
                    text = text + i + "=" + model.GetDepParam(i) + "=";

            text = text + System.getProperty("line.separator");
            for (int j = 0; j < model.getColumnCount(); j++)
                text = text + model.getColumnName(j) + ";";

            text = text.substring(0, text.length() - 1) + System.getProperty("line.separator");
            for (int k = 0; k < model.getRowCount(); k++)
            {
                for (int l = 0; l < model.getColumnCount(); l++)
                    if (model.getValueAt(k, l) != null)
                        text = text + model.getValueAt(k, l) + ";";
                    else
                        text = text + ";";

                String row = text.substring(0, text.length() - 1);
                if (row.substring(row.length() - 1, row.length()).equals(";"))
                    row = row + " ";
                text = row + System.getProperty("line.separator");
            }

            text = text.substring(0, text.length() - System.getProperty("line.separator").length());
            text = text + System.getProperty("line.separator");
            if (model.GetNote() != "")
            {
                text = text + "[Note]";
                text = text + System.getProperty("line.separator");
                text = text + model.GetNote().replaceAll("\n", System.getProperty("line.separator"));
                text = text + System.getProperty("line.separator");
                text = text + "[EndNote]";
                text = text + System.getProperty("line.separator");
            }
            if (!section.startsWith("userdef"))
            {
                text = text + "[End]";
                text = text + System.getProperty("line.separator");
            }
            writer.write(text);
            writer.flush();
            writer.close();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public void WriteUserdef(JTableModel model)
    {
        // Only a model whose file was written is listed.
        if (Write(System.getProperty("user.dir") + System.getProperty("file.separator") + "UserDefModels" + System.getProperty("file.separator") + model.GetModelName() + ".txt", "userdef", model))
            appendModelListEntry(model.GetModelName());
    }
}
