/*
 * Round-trips a project through ConfigWriter and ConfigReader: it writes flags, a model, algorithm
 * settings, data and results, then reads each back. The saved file must not contain its own
 * section header as plain text, both after Flush and after the reader's Close. A second test gives
 * the reader a plain-text file and checks that reading leaves the text unchanged.
 */
package hospital.javagui.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigRoundTripTest {
    @TempDir
    File dir;

    @Test
    void projectWithModelsDataAndResultsComesBack() throws Exception {
        // The nine columns are, in order: type, name, value, fix flag, error type, error factor,
        // To, line name, From. Only V, in row 3, has a line name and an error.
        JTableModel model = new JTableModel(new Object[][] {
                { "2", "ka", "1.0", "1", "", "", "2", " ", "1" },
                { "2", "kel", "0.2", "2", "", "", "0", " ", "2" },
                { "2", "k12", "0.1", "2", "", "", "3", " ", "2" },
                { "18", "V", "10", "1", "2", "0.1", "2", "Cp", "0" } },
                new Object[] { "Type", "Parameter Name", "Value", "(0)Fix,(1)Adjust,(2)SD,(3)DD", "Error Type",
                        "Error Factor", "To", "Line Name", "From" });
        model.SetModelName("two dependants");
        model.SetModelType(ModelType.UserDef);
        // The reader must return both of these pairs (1 to 0 and 2 to 1) through GetDepParam.
        model.SetDep_param(1, 0);
        model.SetDep_param(2, 1);
        DataTab data = new DataTab();
        data.dataModel.addRow(new String[] { "1", "9" });
        data.dataModel.addRow(new String[] { "2", "7" });
        // This row checks that an empty value cell survives the round trip as "" rather than being
        // dropped.
        data.dataModel.addRow(new String[] { "3", "" });
        data.setError(2, "0.1");
        Hashtable results = new Hashtable();
        results.put("0_0", "BOOMER said this");
        Hashtable outputNames = new Hashtable();
        outputNames.put("0_0", "out1");

        String path = new File(dir, "p.prj").getAbsolutePath();
        ConfigWriter cw = new ConfigWriter(path);
        // Normal false with Simulation true is read back as analysis type 1, while the plain
        // file's Normal = 1 gives 0.
        cw.WriteIsNormal(false);
        cw.WriterIsSimulation(true);
        cw.WriterIsBayesian(false);
        cw.WriteModel(1, model);
        cw.WriteFittingAlgorithms(4, "-1", "0.00001");
        cw.WriteNumericalIntegeration(2, "0.0001", "0.0001");
        // The selected-model string is checked only for its start, so its trailing part is not
        // required to survive the round trip.
        cw.WriteData("S1", new DataTab[] { data }, "true;false;false;false; ");
        // As the result tab hands them over.
        cw.WriteResult(results, outputNames);
        cw.Flush();
        assertFalse(Files.readString(new File(path).toPath()).contains("[Boomer Function]"), "saved as Base64");

        ConfigReader cr = new ConfigReader(path);
        assertEquals(1, cr.GetAnalysisType());
        assertEquals(4, cr.GetIndex_FA());
        assertEquals("0.00001", cr.GetPC());
        JTableModel back = cr.GetModel(1);
        // Only model 1 was written, so asking for model 2 gives null.
        assertNull(cr.GetModel(2));
        assertEquals("two dependants", back.GetModelName());
        assertEquals(4, back.getRowCount());
        assertEquals("Cp", back.getValueAt(3, 7));
        assertEquals("0.1", back.getValueAt(3, 5));
        assertEquals(0, back.GetDepParam(1));
        assertEquals(1, back.GetDepParam(2));

        assertEquals(1, cr.GetSubjectNum());
        DataTab dataBack = cr.GetDataTabs(1, new DataTab[1])[0];
        assertEquals("S1", dataBack.GetBelongName());
        assertEquals(2, dataBack.getErrorType());
        assertEquals("7", dataBack.dataModel.getValueAt(1, 1));
        assertEquals("", dataBack.dataModel.getValueAt(2, 1), "a blank cell comes back blank");
        assertTrue(cr.GetDataSelectedModel(1, new DataTab[1]).startsWith("true;false;false;false;"));
        // A result is read back with a line separator appended to the written text.
        assertEquals("BOOMER said this" + System.lineSeparator(), cr.GetResult().get("0_0"));
        assertEquals("out1", cr.GetOutFileName().get("0_0"));

        cr.Close();
        assertFalse(Files.readString(new File(path).toPath()).contains("[Boomer Function]"), "encoded again");
        assertEquals("two dependants", new ConfigReader(path).GetModel(1).GetModelName());
    }

    @Test
    void plainProjectIsReadAsItIsAndAMissingModelSectionGivesNoModel() throws Exception {
        File plain = new File(dir, "plain.prj");
        // The PK Model section names Model1 but has no parameter rows, which is why GetModel(1)
        // must give null.
        String text = "[Boomer Function]\nNormal = 1\nSimulation = 0\nBayesian = 0\n[PK Model]\nModel1 = 1\nModel1Type = 0\n";
        Files.writeString(plain.toPath(), text);
        ConfigReader cr = new ConfigReader(plain.getAbsolutePath());
        // Opening a plain file does not rewrite it.
        assertEquals(text, Files.readString(plain.toPath()));
        assertEquals(0, cr.GetAnalysisType());
        assertNull(cr.GetModel(1));
    }
}
