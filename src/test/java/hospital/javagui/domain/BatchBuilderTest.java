/*
 * Tests that BatchBuilder writes the expected batch file for built-in model 1 with one data tab,
 * by building into a per-test temporary directory and comparing the lines read back. The batch
 * helper fills the tab's first rows, builds the parameter table from a bound ModelShower, runs
 * BatchBuilder and returns the file's lines. The three tests differ only in analysis type and
 * data. The second line of each file carries the analysis type: 0 for normal fitting, 4 for
 * simulation and 1 for Bayesian.
 */
package hospital.javagui.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import hospital.javagui.JPanel_DataTab;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BatchBuilderTest {
    /**
     * JUnit supplies a new directory for each test method, so the fixed file name run1.BAT never
     * meets a file left by another test.
     */
    @TempDir
    File dir;

    /**
     * In the normal-fitting expectation these values come after "-1" in the order NI, RE, AE, FA,
     * PC, and DC's blank value does not appear among them.
     */
    private static Hashtable codes() {
        Hashtable codes = new Hashtable();
        codes.put("NI", "2");
        codes.put("RE", "0.0001");
        codes.put("AE", "0.0001");
        codes.put("FA", "4");
        codes.put("DC", "");
        codes.put("PC", "0.00001");
        return codes;
    }

    /** Builds the batch of built-in model 1 (IV bolus) for one data line, its first rows filled. */
    private List<String> batch(int analysisType, JPanel_DataTab tab, int filled) throws Exception {
        // The second argument is true only for Bayesian runs, which add a mean and an SD to each
        // adjustable parameter.
        ModelShower shower = new ModelShower(1, analysisType == AnalysisType.Bayesian);
        shower.Bind(analysisType, ModelType.BuiltIn);
        JTableModel model = new JTableModel(shower.GetParams(), shower.GetColumnNames());
        // Row r gets time r+1 and value 9-r, so three filled rows give the pairs 1/9, 2/8 and 3/7
        // seen in the expected data block.
        for (int r = 0; r < filled; r++) {
            tab.GetDataTab().dataModel.setValueAt(String.valueOf(r + 1), r, 0);
            tab.GetDataTab().dataModel.setValueAt(String.valueOf(9 - r), r, 1);
        }
        File file = new File(dir, "run1.BAT");
        // The name "run1" is written both as the fourth line and at the start of the title line
        // that the other tests search for.
        new BatchBuilder(analysisType, file, "run1", model, codes(), new JPanel_DataTab[] { tab }).Build();
        return Files.readAllLines(file.toPath());
    }

    @Test
    void normalFittingBatch() throws Exception {
        JPanel_DataTab tab = new JPanel_DataTab(AnalysisType.NormalFitting, "Cp");
        // The option values "2" and "1.5" appear in the expected output after the type 3, as "3",
        // "2", "1.5"; the blank options are not written there.
        WeightType weighting = new WeightType(3);
        weighting.SetWeightOption("2", "1.5", "", "");
        tab.setWeighting(weighting);
        // Rows the test leaves unfilled come out as blank lines in this normal batch, unlike in
        // the Bayesian one.
        assertEquals(Arrays.asList(
                "Boomer with JGuiB v3.1.b091713", "0", "1", "run1",
                // sorted by type: kel (2), V (18), Dose (1)
                "2", "kel", "0.2", "1", "1.0E-8", "1.0E+8", "0", "1", "0",
                "18", "V", "10", "1", "1.0E-8", "1.0E+8", "1", "Cp", "0", "0",
                "1", "Dose", "100", "0", "1", "0",
                "-1", "2", "0.0001", "0.0001", "4", "0.00001",
                "run1 from Boomer (with JGuiB v3.1.b012714)", "1",
                "1", "9", "2", "8", "3", "7", "", "", "", "", "-1.000", "0", "0",
                "3", "2", "1.5",
                "1", "0", "2", "-1"), batch(AnalysisType.NormalFitting, tab, 3));
    }

    @Test
    void simulationBatchHasErrorsAndNoFittingAlgorithm() throws Exception {
        JPanel_DataTab tab = new JPanel_DataTab(AnalysisType.Simulation, "Cp");
        tab.setError(2, "0.1");
        List<String> lines = batch(AnalysisType.Simulation, tab, 3);
        assertEquals("4", lines.get(1));
        int title = lines.indexOf("run1 from Boomer (with JGuiB v3.1.b012714)");
        // Only NI, RE and AE follow the "-1" here, whereas the normal batch also has FA's "4" and
        // PC's value.
        assertEquals(Arrays.asList("-1", "2", "0.0001", "0.0001"), lines.subList(title - 4, title));
        // The data's error type and factor, one "0" per data line, then the line list.
        assertEquals(Arrays.asList("2", "0.1", "0", "1", "0", "2", "-1"), lines.subList(lines.size() - 7, lines.size()));
    }

    @Test
    void bayesianBatchDropsBlankRows() throws Exception {
        JPanel_DataTab tab = new JPanel_DataTab(AnalysisType.Bayesian, "Cp");
        // With filled set to 1 only row 0 gets 1/9, so this added row has a time but no value.
        tab.GetDataTab().dataModel.addRow(new String[] { "2", "" });
        List<String> lines = batch(AnalysisType.Bayesian, tab, 1);
        assertEquals("1", lines.get(1));
        int title = lines.indexOf("run1 from Boomer (with JGuiB v3.1.b012714)");
        // Only the 1/9 pair remains after the title, so the half-blank row and the empty rows are
        // all dropped.
        assertEquals(Arrays.asList("1", "1", "9", "-1.000", "0", "0", "0", "0", "0", "-1"),
                lines.subList(title + 1, lines.size()));
        // Mean and SD follow the limits of an adjustable parameter.
        int kel = lines.indexOf("kel");
        // Offsets 3 and 4 from the name are the lower and upper limits, as in the normal record,
        // so the two "0.0" lines at 5 and 6 are the mean and SD.
        assertEquals(Arrays.asList("1.0E-8", "1.0E+8", "0.0", "0.0"), lines.subList(kel + 3, kel + 7));
        assertFalse(lines.contains(""));
    }
}
