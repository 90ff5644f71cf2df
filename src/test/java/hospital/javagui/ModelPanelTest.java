/*
 * Covers the model tab: loading built-in and user-defined models, the toolbar slots that pass
 * models to the other tabs, the per-analysis rules for which table cells open, and the check that
 * refuses to leave the tab while Debug reports a problem. Tests change the table and combos of
 * frame.modelPanel on the event thread through Ui.edt and then read back models, modelButtons and
 * currentModel. Toolbar slots are filled in order from 0, and clearing a slot also clears the
 * matching tick in the data panel's modelChecks. Information frames that clicks open are found by
 * title and read through message.
 */
package hospital.javagui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hospital.javagui.domain.JTableModel;
import hospital.javagui.domain.ModelReader;
import hospital.javagui.domain.ModelType;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModelPanelTest {

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    /**
     * Dispatches a click at x, y 5 for components that react to mouse clicks, such as the model
     * picture and the table header.
     */
    private static void clickOn(JComponent c, int x) {
        Ui.edt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, 1, false)));
    }

    /**
     * Waits for the window with this title and returns the text of its first text area.
     */
    private static String message(String title) {
        Window w = Ui.window(title);
        return Ui.get(() -> Ui.find(w, JTextArea.class, t -> true).getText());
    }

    @Test
    void builtInModelIsShownAndPutIntoTheToolbar() {
        MainFrame frame = Ui.startConfigured();
        JPanel_PK_Model panel = frame.modelPanel;
        // Kept to show that loading a model puts in a new detail panel rather than reusing this
        // one.
        Object blankPicture = panel.detailPanel;
        Ui.modelInToolbar(frame, 1);
        // Built-in model 1 has three parameter rows, with kel in row 1.
        assertEquals(3, panel.modelTable.getRowCount());
        assertEquals("kel", panel.modelTable.getValueAt(1, 1));
        assertNotSame(blankPicture, panel.detailPanel);
        assertSame(panel.currentModel, panel.models[0]);
        assertEquals("1-Compartment IV Bolus", panel.modelButtons[0].getText());
        assertTrue(panel.modelButtons[0].isEnabled());

        // Clicking the model picture opens a frame titled with the model name.
        clickOn(panel.detailPanel, 10);
        Ui.window("1-Compartment IV Bolus");
        // A header click opens help for the column clicked: x 5 falls in column 0 and gives the
        // parameter type list, and 5 pixels into column 1 gives the dosage rules.
        clickOn(panel.modelTable.getTableHeader(), 5);
        assertTrue(message("Parameter Type Lists").contains("Apparent volume of distribution"));
        clickOn(panel.modelTable.getTableHeader(), Ui.get(() -> panel.modelTable.getTableHeader().getHeaderRect(1).x + 5));
        String rules = message("Rules of Non-Uniform Multiple Dosage Regimens");
        // The last line is the longest, and the frame allows 6 pixels a character.
        int lastLine = rules.length() - rules.lastIndexOf(System.lineSeparator()) - System.lineSeparator().length();
        // For example, if the last line has 50 characters, the window must be at least 300 pixels
        // wide.
        assertTrue(Ui.window("Rules of Non-Uniform Multiple Dosage Regimens").getWidth() >= lastLine * 6);

        Ui.modelInToolbar(frame, 2);
        // Clicking a slot button makes the table show that slot's own model object.
        Ui.click(panel.modelButtons[0]);
        assertSame(panel.models[0], panel.modelTable.getModel());
        assertEquals("1-Compartment First-Order Absorption", panel.modelButtons[1].getText());
        // Slots 0 and 1 are taken, so these two adds fill slots 2 and 3, and the third finds the
        // toolbar full; its warning is modal, hence clickLater.
        Ui.click(Ui.button(panel, "Add to Toolbar"));
        Ui.click(Ui.button(panel, "Add to Toolbar"));
        Ui.clickLater(Ui.button(panel, "Add to Toolbar"));
        assertEquals("The model toolbar is full. Clear a model first.", Ui.press("OK"));
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(2));
        assertEquals(2, frame.tabbedPane.getSelectedIndex());
        // The data tab opens, and its first sub-tab is titled Cp for this model.
        assertEquals("Cp", frame.dataPanel.dataTabbedPane.getTitleAt(0));
    }

    @Test
    void userModelIsMadeSavedAndLoadedAgain() {
        MainFrame frame = Ui.startConfigured();
        JPanel_PK_Model panel = frame.modelPanel;
        Ui.click(panel.userDefinedRadio);
        assertTrue(panel.newModelButton.isVisible());
        Ui.click(panel.newModelButton);
        assertEquals(9, panel.modelTable.getColumnCount());
        assertEquals("Error Type", panel.modelTable.getColumnName(4));
        Ui.edt(() -> {
            // One value for each of the nine columns; Enter on the selected row appends a blank
            // row, which Remove Blank Line then takes away.
            String[] row = { "18", "V", "10", "1", "", "", "1", "Cp", "0" };
            for (int c = 0; c < row.length; c++) panel.modelTable.setValueAt(row[c], 0, c);
            panel.modelTable.setRowSelectionInterval(0, 0);
            // Key events go to the focus owner, so Enter is handed to the table's own key listeners.
            for (KeyListener l : panel.modelTable.getKeyListeners()) {
                l.keyPressed(new KeyEvent(panel.modelTable, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            }
        });
        assertEquals(2, panel.modelTable.getRowCount());
        Ui.click(panel.removeBlankLineButton);
        assertEquals(1, panel.modelTable.getRowCount());
        // The note reaches currentModel as soon as it is set, without a save.
        Ui.edt(() -> panel.noteArea.setText("my volume model"));
        assertEquals("my volume model", panel.currentModel.GetNote());

        Ui.clickLater(panel.saveModelButton);
        Ui.answer("mine");
        assertTrue(new File(Ui.DIR, "UserDefModels/mine.txt").exists());
        // Selecting null first makes the next selection of mine a change, so the combo reloads the
        // model from its file.
        Ui.edt(() -> panel.userModelCombo.setSelectedItem(null));
        Ui.edt(() -> panel.userModelCombo.setSelectedItem("mine"));
        JTableModel loaded = panel.currentModel;
        assertEquals("mine", loaded.GetModelName());
        assertEquals(1, loaded.getRowCount());
        assertEquals("Cp", loaded.getValueAt(0, 7));
        Ui.click(Ui.button(panel, "Add to Toolbar"));
        assertEquals("mine", panel.modelButtons[0].getText());

        Ui.clickLater(panel.saveModelButton);
        // A slash makes a path whose file can't be written, and such a model must stay off the
        // user model list.
        Ui.answer("no/such");
        assertFalse(ModelReader.GetModelNameList(ModelType.UserDef).contains("no/such"), "a model whose file could not be written is not listed");
        // With the file deleted and the name still listed, selecting it leaves a table with no
        // columns.
        new File(Ui.DIR, "UserDefModels/mine.txt").delete();
        Ui.edt(() -> panel.userModelCombo.setSelectedItem("mine"));
        assertEquals(0, panel.modelTable.getColumnCount(), "a listed model whose file is gone shows an empty table");
    }

    @Test
    void cellRulesFollowTheAnalysisType() {
        MainFrame frame = Ui.startConfigured();
        JPanel_PK_Model panel = frame.modelPanel;
        Ui.modelInToolbar(frame, 1);
        // Under Normal Fitting a 1 in column 3 leaves column 4 locked.
        Ui.edt(() -> panel.modelTable.setValueAt("1", 0, 3));
        assertFalse(panel.modelTable.isCellEditable(0, 4), "Normal Fitting leaves the cells as they are");

        // In Simulation column 4 is Error Type, and column 3 decides the cells after it: 1 opens
        // columns 4 and 5, 0 locks column 4 and blanks it.
        Ui.click(panel.simulationRadio);
        Ui.edt(() -> panel.builtInModelCombo.setSelectedIndex(1));
        assertEquals("Error Type", panel.modelTable.getColumnName(4));
        assertFalse(panel.modelTable.isCellEditable(0, 4), "Dose is fixed");
        Ui.edt(() -> panel.modelTable.setValueAt("1", 0, 3));
        assertTrue(panel.modelTable.isCellEditable(0, 4));
        assertTrue(panel.modelTable.isCellEditable(0, 5));
        Ui.edt(() -> {
            // The factor is set first, so the check below shows that error type 0 blanks an
            // existing value in column 5.
            panel.modelTable.setValueAt("2", 0, 5);
            panel.modelTable.setValueAt("0", 0, 4);
        });
        assertFalse(panel.modelTable.isCellEditable(0, 5), "no error needs no factor");
        assertEquals("", panel.modelTable.getValueAt(0, 5));
        Ui.edt(() -> panel.modelTable.setValueAt("0", 0, 3));
        assertFalse(panel.modelTable.isCellEditable(0, 4));
        assertEquals("", panel.modelTable.getValueAt(0, 4));

        Ui.click(panel.userDefinedRadio);
        Ui.click(panel.newModelButton);
        // In a new user model, 4 in column 0 adds a row numbered 5 named Km, and renaming row 0 to
        // Vm2 renames that row to Km2.
        Ui.edt(() -> panel.modelTable.setValueAt("4", 0, 0));
        assertEquals(2, panel.modelTable.getRowCount());
        assertEquals("5", panel.modelTable.getValueAt(1, 0));
        assertEquals("Km", panel.modelTable.getValueAt(1, 1));
        Ui.edt(() -> panel.modelTable.setValueAt("Vm2", 0, 1));
        assertEquals("Km2", panel.modelTable.getValueAt(1, 1));
    }

    @Test
    void analysisTypeReloadsTheListAndEmptiesTheToolbar() {
        MainFrame frame = Ui.startConfigured();
        JPanel_PK_Model panel = frame.modelPanel;
        Ui.modelInToolbar(frame, 1);
        // Bayesian empties the toolbar and the table and reloads the list as a prompt plus one
        // model, whose columns 4 and 5 are Mean and SD.
        Ui.click(panel.bayesianRadio);
        assertEquals(2, panel.GetAnalysisType());
        assertEquals("Select a Bayesian model", panel.builtInModelCombo.getItemAt(0));
        assertEquals(2, panel.builtInModelCombo.getItemCount());
        assertNull(panel.models[0]);
        assertFalse(panel.modelButtons[0].isEnabled());
        assertEquals(0, panel.modelTable.getColumnCount());
        Ui.edt(() -> panel.builtInModelCombo.setSelectedIndex(1));
        assertEquals("Mean", panel.modelTable.getColumnName(4));
        assertEquals("SD", panel.modelTable.getColumnName(5));
        // Normal reloads its own list of three entries.
        Ui.click(panel.normalRadio);
        assertEquals(3, panel.builtInModelCombo.getItemCount());
    }

    @Test
    void clearingAModelEmptiesItsSlotAndItsTicks() {
        MainFrame frame = Ui.startConfigured();
        JPanel_PK_Model panel = frame.modelPanel;
        Ui.modelInToolbar(frame, 1);
        Ui.subjectWithData(frame, "S1");
        // subjectWithData ticked model 1 for the new subject.
        assertTrue(((boolean[]) frame.dataPanel.modelChecks.get(0))[0]);
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(1));
        // Slot 0 is picked before it is cleared.
        Ui.click(panel.modelButtons[0]);
        Ui.click(Ui.button(panel, "Clear from Toolbar"));
        assertNull(panel.models[0]);
        assertFalse(panel.modelButtons[0].isEnabled());
        assertEquals("No model is loaded here.", panel.modelButtons[0].getToolTipText());
        assertFalse(((boolean[]) frame.dataPanel.modelChecks.get(0))[0]);
    }

    @Test
    void leavingTheTabIsRefusedWhileDebugFindsAProblem() {
        MainFrame frame = Ui.startConfigured();
        JPanel_PK_Model panel = frame.modelPanel;
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(1));
        // With no model loaded, moving to the data tab is refused: the selection stays at 1 and an
        // Error frame asks for a model.
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(2));
        assertEquals(1, frame.tabbedPane.getSelectedIndex());
        assertTrue(message("Error").contains("Please add a model"));

        Ui.modelInToolbar(frame, 1);
        // A blank Value in row index 2 makes Debug report row 3, counting from 1.
        Ui.edt(() -> panel.modelTable.setValueAt(" ", 2, 2));
        assertTrue(panel.Debug().contains("row 3's \"Value\" can't be blank"), panel.Debug());
        // While Debug returns any text, moving to the result tab is refused as well.
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(3));
        assertEquals(1, frame.tabbedPane.getSelectedIndex());
        Ui.edt(() -> panel.modelTable.setValueAt("10", 2, 2));
        // An empty Debug string means no problem, and only then is the tab change allowed.
        assertEquals("", panel.Debug());
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(3));
        assertEquals(3, frame.tabbedPane.getSelectedIndex());
    }
}
