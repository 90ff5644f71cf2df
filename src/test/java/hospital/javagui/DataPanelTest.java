/*
 * Drives the data tab of a started MainFrame through the Ui helper with one model in the toolbar,
 * covering subject adding and removal, row buttons, copy and paste, the model buttons, Debug
 * messages and the simulation error fields. Each test builds its own frame, and close shuts every
 * window after it.
 */
package hospital.javagui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DataPanelTest {

    /**
     * Runs after every test, so windows left by a failing test do not reach the next one.
     */
    @AfterEach
    void close() {
        Ui.closeAll();
    }

    private static JPanel_DataTab shownTab(MainFrame f) {
        // The selected tab is read inside Ui.get rather than directly from the test thread.
        return Ui.get(() -> (JPanel_DataTab) f.dataPanel.dataTabbedPane.getSelectedComponent());
    }

    @Test
    void subjectsRowsTicksAndModelButtons() {
        MainFrame frame = Ui.startConfigured();
        Ui.modelInToolbar(frame, 1);
        Ui.subjectWithData(frame, "S1");
        JPanel_Data panel = frame.dataPanel;
        assertEquals("S1", panel.subjectCombo.getSelectedItem());
        // Ticks are kept per subject as a boolean per toolbar slot; slot 0 holds the model added
        // above.
        assertTrue(((boolean[]) panel.modelChecks.get(0))[0]);

        // The click opens a dialog that answer and press then fill in, hence clickLater.
        Ui.clickLater(Ui.button(panel, "Add New Subject"));
        Ui.answer("S1");
        assertTrue(Ui.press("OK").contains("has been already existed"));
        // A repeated name adds no subject, so the count stays at two.
        assertEquals(2, panel.subjectCombo.getItemCount());

        JPanel_DataTab tab = shownTab(frame);
        // With 2 in the first field, Add a row takes the table from five rows to seven.
        Ui.edt(() -> Ui.find(tab, JTextField.class, f -> true).setText("2"));
        Ui.click(Ui.button(tab, "Add a row"));
        assertEquals(7, tab.table.getRowCount());
        Ui.click(Ui.button(tab, "Remove a row"));
        Ui.click(Ui.button(tab, "Remove a row"));
        assertEquals(5, tab.table.getRowCount());
        // A third removal is refused because five rows is the floor.
        Ui.click(Ui.button(tab, "Remove a row"));
        assertEquals(5, tab.table.getRowCount(), "five rows stay");
        Ui.click(Ui.button(tab, "Add a row"));
        // Asking to remove 3 rows when only one lies above the five removes just that one.
        Ui.edt(() -> Ui.findAll(tab, JTextField.class).get(1).setText("3"));
        Ui.click(Ui.button(tab, "Remove a row"));
        assertEquals(5, tab.table.getRowCount(), "no more rows come off than lie above the five");

        // Selects the block from (0, 0) to (1, 1); pasting at (3, 0) puts it at rows 3 and 4, so
        // (4, 1) gets the copied "9".
        Ui.edt(() -> {
            tab.table.changeSelection(0, 0, false, false);
            tab.table.changeSelection(1, 1, false, true);
        });
        Ui.click(Ui.button(panel, "Copy"));
        Ui.edt(() -> tab.table.changeSelection(3, 0, false, false));
        Ui.click(Ui.button(panel, "Paste"));
        assertEquals("1", tab.table.getValueAt(3, 0));
        assertEquals("9", tab.table.getValueAt(4, 1));
        Ui.edt(() -> {
            tab.table.setValueAt("", 0, 0);
            tab.table.changeSelection(0, 0, false, false);
            tab.table.changeSelection(0, 1, false, true);
        });
        Ui.click(Ui.button(panel, "Copy"));
        Ui.edt(() -> tab.table.changeSelection(2, 0, false, false));
        Ui.click(Ui.button(panel, "Paste"));
        assertEquals("", tab.table.getValueAt(2, 0));
        // The blank copied cell still takes its place, so "10" lands in column 1, not column 0.
        assertEquals("10", tab.table.getValueAt(2, 1), "an empty cell keeps its column");
        // Restores the cells changed by the paste checks so later assertions read the original
        // data.
        Ui.edt(() -> {
            tab.table.setValueAt("1", 0, 0);
            tab.table.setValueAt("3", 2, 0);
        });

        JButton modelButton = Ui.get(() -> Ui.find(panel, JButton.class, b -> "1-Compartment IV Bolus".equals(b.getText())));
        // A model button on the data panel switches to tab 1 and shows slot 0's own model object.
        Ui.click(modelButton);
        assertEquals(1, frame.tabbedPane.getSelectedIndex());
        assertSame(frame.modelPanel.models[0], frame.modelPanel.modelTable.getModel());

        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(2));
        Ui.edt(() -> panel.subjectCombo.setSelectedIndex(1));
        Ui.clickLater(Ui.button(panel, "Add New Subject"));
        Ui.answer("S2");
        JPanel_DataTab[] s1 = (JPanel_DataTab[]) panel.subjectTabs.get(0);
        // After switching to the second combo entry, adding S2 gives it fresh tabs while S1 keeps
        // its data and ticks.
        assertNotSame(s1[0], ((JPanel_DataTab[]) panel.subjectTabs.get(1))[0], "S2 gets tabs of its own");
        assertEquals("2", s1[0].table.getValueAt(1, 0));
        assertTrue(((boolean[]) panel.modelChecks.get(0))[0], "S1 keeps its ticked model");

        Ui.edt(() -> panel.subjectCombo.setSelectedIndex(1));
        Ui.click(Ui.button(panel, "Remove Present Subject"));
        assertEquals(2, panel.subjectCombo.getItemCount());
        assertEquals(1, panel.subjectTabs.size());
    }

    @Test
    void debugRefusesMissingWeightingAndBlankData() {
        MainFrame frame = Ui.startConfigured();
        Ui.modelInToolbar(frame, 1);
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(2));
        assertTrue(frame.dataPanel.Debug().contains("Please complete \" Subject's Data/Weighting \" tab first"));
        Ui.subjectWithData(frame, "S1");
        assertEquals("", frame.dataPanel.Debug());

        // Index 3 is a weighting scheme that needs a and b, which are still blank here.
        Ui.edt(() -> frame.dataPanel.weightingCombo.setSelectedIndex(3));
        assertTrue(frame.dataPanel.Debug().contains("In Subject S1, Cp's weighting scheme must be set values for a and b!!"));
        Ui.edt(() -> frame.dataPanel.weightingCombo.setSelectedIndex(0));
        JPanel_DataTab tab = shownTab(frame);
        Ui.edt(() -> tab.table.setValueAt("", 1, 1));
        assertTrue(frame.dataPanel.Debug().contains("In Subject S1, Cp's Data Y2 can't be blank!!"));
        // Leaving the tab while Debug reports a problem is refused, so tab 2 stays selected.
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(3));
        assertEquals(2, frame.tabbedPane.getSelectedIndex());
    }

    @Test
    void simulationTakesAnErrorTypeAndFactor() {
        MainFrame frame = Ui.startConfigured();
        // Simulation is chosen before the model and subject are set up, so the data panel shows
        // error type fields instead of weighting.
        Ui.click(frame.modelPanel.simulationRadio);
        Ui.modelInToolbar(frame, 1);
        Ui.subjectWithData(frame, "S1");
        JPanel_Data panel = frame.dataPanel;
        assertTrue(panel.errorTypeCombo.isVisible());
        assertTrue(!panel.weightingCombo.isVisible());

        Ui.edt(() -> panel.errorTypeCombo.setSelectedIndex(2));
        assertTrue(panel.Debug().contains("Cp's \"Error Factor\" must be given"));
        // The Error Factor field is found by its x position of 270 among visible text fields.
        JTextField factor = Ui.get(() -> Ui.find(panel, JTextField.class, f -> f.isVisible() && f.getBounds().x == 270));
        Ui.edt(() -> {
            factor.setText("0.1");
            // setText alone fires no focus event, so the program's own focus listeners are called
            // directly to store the value.
            for (FocusListener l : factor.getFocusListeners()) {
                if (l.getClass().getName().startsWith("hospital.javagui")) l.focusLost(new FocusEvent(factor, FocusEvent.FOCUS_LOST));
            }
        });
        assertEquals("", panel.Debug());
        assertEquals("0.1", shownTab(frame).getErrorFactor());
    }
}
