/*
 * Checks the result tab, whose helpers runFirstSubject and viewOutput MainFrameTest also uses to
 * run the fitting program for the first subject and read its output back. A run needs a model in
 * the toolbar and a subject with data first, and runFirstSubject names the output before pressing
 * Run. The run ends with a modal message, so Run is clicked with clickLater and answered with
 * press.
 */
package hospital.javagui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ResultPanelTest {

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    /** On the result tab: picks the first subject, names its output and runs BOOMER. */
    static void runFirstSubject(MainFrame f) {
        Ui.edt(() -> f.tabbedPane.setSelectedIndex(3));
        Ui.edt(() -> subjects(f).setSelectedIndex(0));
        Ui.click(Ui.button(f.resultPanel, "Name Output File"));
        Ui.clickLater(Ui.button(f.resultPanel, "Run JGuiB with BOOMER"));
        // press returns the text of the run's closing message.
        assertEquals("Execute completely.", Ui.press("OK"));
    }

    /** Shows the first subject's output of model 1 and returns its text. */
    static String viewOutput(MainFrame f) {
        Ui.edt(() -> f.tabbedPane.setSelectedIndex(3));
        Ui.edt(() -> subjects(f).setSelectedIndex(0));
        Ui.click(Ui.button(f.resultPanel, "Click to view output file."));
        Window output = Ui.window("output.OUT");
        return Ui.get(() -> Ui.find(output, JTextArea.class, t -> true).getText());
    }

    private static JComboBox subjects(MainFrame f) {
        // Only the combo placed directly on the result panel is the subject list; combos nested in
        // child panels are skipped.
        return Ui.find(f.resultPanel, JComboBox.class, c -> c.getParent() == f.resultPanel);
    }

    @Test
    void runWritesABatchRunsBoomerAndShowsItsOutput() {
        MainFrame frame = Ui.startConfigured();
        Ui.modelInToolbar(frame, 1);
        Ui.subjectWithData(frame, "S1");
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(3));
        JPanel_FA_NI options = Ui.get(() -> Ui.find(frame.resultPanel, JPanel_FA_NI.class, p -> true));
        // Index 2 of the algorithm box puts 2, 0.001 and 0.00001 on the lines before the title, as
        // the first assertion below expects.
        Ui.edt(() -> options.fittingAlgorithmBox.setSelectedIndex(2));
        runFirstSubject(frame);
        String output = viewOutput(frame);
        String nl = System.lineSeparator();
        // The lines are joined with the platform line separator, as the output text uses it.
        assertTrue(output.contains(nl + "2" + nl + "0.001" + nl + "0.00001" + nl + "output from Boomer"), "Marquardt with its DC and PC");
        assertTrue(output.contains("Title: output from Boomer (with JGuiB v3.1.b012714)"), output);
        assertTrue(output.contains("Analysis: Normal Fitting"), output);
        assertTrue(output.contains("kel"), output);
        // BOOMER's files are removed once their output is read.
        assertFalse(new File(Ui.DIR, "output.BAT").exists());
        assertFalse(new File(Ui.DIR, "output.OUT").exists());
    }
}
