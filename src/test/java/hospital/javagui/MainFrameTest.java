/*
 * Exercises the main window end to end through the Ui helper: each test starts the program, drives
 * its buttons, menu items and dialogs, and then checks what the frame, its panels and the stored
 * settings hold. Tests share the working directory, which holds Setting.ini, project files and the
 * opened.txt log that Ui.opened reads, so the first-start test deletes Setting.ini itself. Dialogs
 * are modal, so an action that raises one is queued with Ui.later or clickLater and then answered
 * with press or choose, because a plain click would block the test thread. Disposing every window
 * after each test keeps one test's frames from being found by the next.
 */
package hospital.javagui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hospital.javagui.domain.Setting;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainFrameTest {

    @AfterEach
    void close() {
        // Disposes every window and deletes opened.txt, so the next test's window lookups and
        // opener checks can't match leftovers from this one.
        Ui.closeAll();
    }

    @Test
    void firstStartAsksForBoomerAndStoresIt() {
        // With no Setting.ini the program acts as on a first start and asks for the path before it
        // shows the main window.
        new File(Ui.DIR, "Setting.ini").delete();
        // Queued rather than called, so the test thread stays free to answer the message and
        // chooser that main raises.
        Ui.later(() -> MainApplication.main(new String[0]));
        assertTrue(Ui.press("OK").contains("Please configure BOOMER path first"));
        // Ui.BOOMER comes from the boomer system property of the test run, and the chosen file
        // becomes the stored path.
        Ui.choose(new File(Ui.BOOMER));
        // start returns the first showing MainFrame it finds among all frames, failing after
        // Ui.waitFor's ten-second limit.
        MainFrame frame = Ui.start();
        assertEquals(Ui.BOOMER, Setting.GetBoomerPath());
        // The other tests use these tabs as index 1 for models, 2 for data and 3 for results.
        assertEquals(4, frame.tabbedPane.getTabCount());
    }

    @Test
    void boomerPathIsSetFromMenuAndButton() throws Exception {
        // startConfigured stores the path before starting, so no first-start dialog appears here.
        MainFrame frame = Ui.startConfigured();
        File other = new File(Ui.DIR, "other-boomer");
        // createNewFile gives the chooser an existing file; it returns false and leaves the file
        // in place if an earlier run made it.
        other.createNewFile();
        Ui.clickLater(Ui.menuItem(frame, "BOOMER Path"));
        Ui.choose(other);
        assertEquals(other.getAbsolutePath(), Setting.GetBoomerPath());
        // The toolbar button opens the same kind of chooser, and its choice again replaces the
        // stored path.
        Ui.clickLater(Ui.button(frame.getContentPane(), "configure BOOMER path"));
        Ui.choose(new File(Ui.BOOMER));
        assertEquals(Ui.BOOMER, Setting.GetBoomerPath());
    }

    @Test
    void newProjectEmptiesTheTabs() {
        MainFrame frame = Ui.startConfigured();
        // A model in slot 0 and a ticked subject give New Project something to empty in each tab.
        Ui.modelInToolbar(frame, 1);
        Ui.subjectWithData(frame, "S1");
        Ui.click(Ui.button(frame.getContentPane(), "New Project"));
        assertNull(frame.modelPanel.models[0]);
        assertFalse(frame.modelPanel.modelButtons[0].isEnabled());
        // One entry stays in the combo, the one at index 0 that is no subject; after a load the
        // subject S1 sits at index 1.
        assertEquals(1, frame.dataPanel.subjectCombo.getItemCount());
        // The reset leaves the model tab selected.
        assertEquals(1, frame.tabbedPane.getSelectedIndex());
        Ui.modelInToolbar(frame, 2);
        Ui.click(Ui.menuItem(frame, "New Project"));
        assertNull(frame.modelPanel.models[0]);
    }

    @Test
    void projectIsSavedAndOpenedAgain() {
        MainFrame frame = Ui.startConfigured();
        Ui.modelInToolbar(frame, 2);
        Ui.subjectWithData(frame, "S1");
        // A completed run gives the project an output file to save with it.
        ResultPanelTest.runFirstSubject(frame);
        File project = new File(Ui.DIR, "trial.prj");
        // Deleted first, so the Open below reads this save and not a file left by an earlier run.
        project.delete();

        Ui.clickLater(Ui.button(frame.getContentPane(), "Save Project as"));
        // The name is given without extension; the save writes trial.prj and a trial_outputfile
        // folder that holds the run's output.OUT.
        Ui.choose(new File(Ui.DIR, "trial"));
        assertEquals("Save completely.", Ui.press("OK"));
        assertTrue(new File(Ui.DIR, "trial_outputfile/output.OUT").exists());

        Ui.clickLater(Ui.menuItem(frame, "New Project"));
        // New Project asks whether to save, and No resets without saving.
        assertEquals("Save current project?", Ui.press("No"));
        assertNull(frame.modelPanel.models[0]);

        Ui.clickLater(Ui.button(frame.getContentPane(), "Open Project"));
        Ui.choose(project);
        assertEquals("Load completely.", Ui.press("OK"));
        assertEquals("1-Compartment First-Order Absorption", frame.modelPanel.modelButtons[0].getText());
        // Built-in model 2 comes back with its four parameter rows.
        assertEquals(4, frame.modelPanel.models[0].getRowCount());
        assertEquals("S1", frame.dataPanel.subjectCombo.getItemAt(1));
        // subjectWithData wrote 10 - r into column 1 of row r, so row 3 must read 7 after the save
        // and load.
        assertEquals("7", ((JPanel_DataTab[]) frame.dataPanel.subjectTabs.get(0))[0].GetDataTab().dataModel.getValueAt(3, 1));
        assertTrue(((boolean[]) frame.dataPanel.modelChecks.get(0))[0]);
        // The output saved with the project can be viewed again after loading.
        assertTrue(ResultPanelTest.viewOutput(frame).contains("Analysis: Normal Fitting"));
    }

    /**
     * Written by the trapping security manager; -1 means no exit has been requested.
     */
    static int exitStatus;

    @Test
    void exitAsksWhetherToSaveFirst() {
        MainFrame frame = Ui.startConfigured();
        exitStatus = -1;
        // Turns System.exit into a recorded status plus an exception, so the test JVM keeps
        // running; the empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit trapped");
            }
        });
        try {
            Ui.later(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
            // Closing the window asks whether to save, and Cancel keeps the frame open.
            assertEquals("Save current project?", Ui.press("Cancel"));
            Ui.clickLater(Ui.button(frame.getContentPane(), "Exit"));
            // The Exit button asks the same question, and Cancel again keeps the frame.
            Ui.press("Cancel");
            assertTrue(frame.isShowing());
            assertEquals(-1, exitStatus);
            // Yes to saving, then Cancel in the Save As chooser: nothing is saved, so nothing exits.
            Ui.later(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
            Ui.press("Yes");
            Ui.press("Cancel");
            // The menu's Exit follows the same path as the window close.
            Ui.clickLater(Ui.menuItem(frame, "Exit"));
            Ui.press("Yes");
            Ui.press("Cancel");
            assertTrue(frame.isShowing());
            assertEquals(-1, exitStatus);
            Ui.clickLater(Ui.menuItem(frame, "Exit"));
            // No skips saving, so the program exits with status 0, which checkExit records before
            // it throws.
            Ui.press("No");
            assertEquals(0, exitStatus);
        } finally {
            // Removing the manager in finally keeps later tests from having their exits trapped.
            System.setSecurityManager(null);
        }
    }

    @Test
    void registrationDialogOpensFromButtonAndLogoTab() {
        MainFrame frame = Ui.startConfigured();
        // Two buttons share this tooltip; requiring the content pane as parent picks the toolbar
        // one and not the logo on the tab strip.
        Ui.clickLater(Ui.get(() -> Ui.find(frame.getContentPane(), JButton.class,
                b -> "JGuiB Registration".equals(b.getToolTipText()) && b.getParent() == frame.getContentPane())));
        assertEquals("Registration of JGuiB v3.1", Ui.dialog().getTitle());
        Ui.press("Cancel");
        JButton logoButton = Ui.get(() -> Ui.find(frame.tabbedPane, JButton.class, b -> "JGuiB Registration".equals(b.getToolTipText())));
        // The logo is clicked with a MOUSE_CLICKED event rather than doClick, queued because the
        // dialog it opens is modal.
        Ui.later(() -> logoButton.dispatchEvent(new MouseEvent(logoButton, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        assertEquals("Registration of JGuiB v3.1", Ui.dialog().getTitle());
        Ui.press("Cancel");
        Ui.click(Ui.button(frame.getContentPane(), "About JGuiB"));
        Window about = Ui.window("About JGuiB v3.1");
        assertTrue(Ui.get(() -> Ui.find(about, JLabel.class, l -> "Registered version".equals(l.getText())).isShowing()));
    }

    @Test
    void linksReachTheSystemOpener() {
        MainFrame frame = Ui.startConfigured();
        Ui.click(Ui.button(frame.getContentPane(), "link to BOOMER website"));
        // Ui.opened waits until the address appears as a line of opened.txt in the working
        // directory, where the system opener is recorded during tests.
        assertTrue(Ui.opened("http://www.boomer.org/#bmanual"));
        Ui.click(Ui.menuItem(frame, "JGuiB Website"));
        assertTrue(Ui.opened("http://pharma-lab.example/jguib/"));
        Ui.click(Ui.button(frame.getContentPane(), "User's Guide"));
        // The guide is handed to the opener by its file name alone.
        assertTrue(Ui.opened("JGuiB User's Guide.pdf"));
        Ui.click(Ui.button(frame.getContentPane(), "About JGuiB"));
        Window about = Ui.window("About JGuiB v3.1");
        JLabel email = Ui.get(() -> Ui.find(about, JLabel.class, l -> l.getText().endsWith("support@mail.example")));
        // The e-mail label is clicked through a mouse event; edt waits for it, as no modal dialog
        // follows.
        Ui.edt(() -> email.dispatchEvent(new MouseEvent(email, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        assertTrue(Ui.opened("mailto:support@mail.example"));
        Ui.edt(() -> frame.tabbedPane.setSelectedIndex(1));
        // The video button shows a popup menu, and menuShown finds its item among the showing
        // windows.
        Ui.click(Ui.button(frame.modelPanel, "Click to watch video demo"));
        Ui.click(Ui.menuShown("Multiple Dosage Regimen"));
        assertTrue(Ui.opened("http://demo.example/JGuiB/multidose.avi"));
    }

    @Test
    void helpPagesAndHelpText() throws Exception {
        MainFrame frame = Ui.startConfigured();
        // popupMenu is private, so reflection reaches it; its first two items open help pages A1
        // and A2 in the Help folder.
        Field popup = MainFrame.class.getDeclaredField("popupMenu");
        popup.setAccessible(true);
        JPopupMenu menu = (JPopupMenu) popup.get(frame);
        Ui.click((JMenuItem) menu.getComponent(0));
        assertTrue(Ui.opened("file:///" + Ui.DIR + "/Help/A1.htm"));
        Ui.click((JMenuItem) menu.getComponent(1));
        assertTrue(Ui.opened("file:///" + Ui.DIR + "/Help/A2.htm"));
        // Each panel's HandHelp is called directly and opens a help frame titled after its panel.
        Ui.edt(() -> frame.dataPanel.HandHelp());
        Window dataHelp = Ui.window("Data_ How To");
        assertTrue(Ui.get(() -> Ui.find(dataHelp, JTextArea.class, t -> true).getText()).contains("Add New Subject"));
        Ui.edt(() -> frame.resultPanel.HandHelp());
        Window resultHelp = Ui.window("Result_ How To");
        assertTrue(Ui.get(() -> Ui.find(resultHelp, JTextArea.class, t -> true).getText()).contains("Name Output File"));
    }
}
