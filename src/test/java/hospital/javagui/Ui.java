package hospital.javagui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.fail;

import hospital.javagui.domain.Setting;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the program's real windows for the tests: starts it as its main does, clicks on the event
 * thread, and answers whatever dialog it shows.
 */
final class Ui {
    static final File DIR = new File(System.getProperty("user.dir"));
    static final String BOOMER = System.getProperty("boomer");

    private Ui() {
    }

    /** Starts the program through MainApplication.main and returns its main window. */
    static MainFrame start() {
        later(() -> MainApplication.main(new String[0]));
        return waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof MainFrame && f.isShowing()) return (MainFrame) f;
            }
            return null;
        });
    }

    /** Starts the program with BOOMER's path already set, as on every start after the first. */
    static MainFrame startConfigured() {
        new Setting().SetBoomerPath(BOOMER);
        return start();
    }

    static void closeAll() {
        edt(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
        new File(DIR, "opened.txt").delete();
    }

    static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    static void edt(Runnable r) {
        get(() -> {
            r.run();
            return null;
        });
    }

    static <T> T get(Callable<T> c) {
        Object[] result = new Object[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result[0] = c.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Clicks and waits until the click and what it queued have run. */
    static void click(AbstractButton b) {
        edt(() -> b.doClick(0));
    }

    /** Clicks a button that opens a modal dialog; answer it with press, answer or choose. */
    static void clickLater(AbstractButton b) {
        later(() -> b.doClick(0));
    }

    static <T> T waitFor(Callable<T> c) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                T t = c.call();
                if (t != null && !Boolean.FALSE.equals(t)) return t;
                Thread.sleep(50);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return fail("timed out");
    }

    /** The dialog shown last. */
    static JDialog dialog() {
        return waitFor(() -> get(() -> {
            JDialog shown = null;
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) shown = (JDialog) w;
            }
            return shown;
        }));
    }

    /** Presses a button of the dialog shown and returns the dialog's message. */
    static String press(String button) {
        JDialog d = dialog();
        String message = get(() -> {
            JOptionPane pane = find(d, JOptionPane.class, p -> true);
            return pane == null ? null : String.valueOf(pane.getMessage());
        });
        AbstractButton b = get(() -> find(d, AbstractButton.class, x -> button.equals(x.getText())));
        assertNotNull(b, "no button " + button + " in " + d.getTitle());
        later(() -> b.doClick(0));
        waitFor(() -> get(() -> !d.isShowing()));
        edt(() -> { });
        return message;
    }

    /** Types into the input dialog shown and presses OK. */
    static void answer(String text) {
        JDialog d = dialog();
        edt(() -> find(d, JTextField.class, f -> true).setText(text));
        press("OK");
    }

    /** Picks a file in the file chooser shown. */
    static void choose(File file) {
        JDialog d = dialog();
        JFileChooser chooser = get(() -> find(d, JFileChooser.class, c -> true));
        later(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        waitFor(() -> get(() -> !d.isShowing()));
        edt(() -> { });
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
        List<T> all = findAll(root, type);
        for (T t : all) {
            if (match.test(t)) return t;
        }
        return null;
    }

    static <T extends Component> List<T> findAll(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
            if (c instanceof Container) found.addAll(findAll((Container) c, type));
        }
        return found;
    }

    static AbstractButton button(Container root, String tip) {
        AbstractButton b = get(() -> find(root, AbstractButton.class, x -> tip.equals(x.getToolTipText()) || tip.equals(x.getText())));
        assertNotNull(b, "no button " + tip);
        return b;
    }

    static JMenuItem menuItem(MainFrame frame, String text) {
        return get(() -> {
            for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
                for (Component c : frame.getJMenuBar().getMenu(i).getMenuComponents()) {
                    if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) return (JMenuItem) c;
                }
            }
            return null;
        });
    }

    /** The shown window with this title, e.g. a help or message frame. */
    static Window window(String title) {
        return waitFor(() -> get(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof Frame && title.equals(((Frame) w).getTitle())) return w;
                if (w.isShowing() && w instanceof JDialog && title.equals(((JDialog) w).getTitle())) return w;
            }
            return null;
        }));
    }

    /** The item of the popup menu shown. */
    static JMenuItem menuShown(String text) {
        return waitFor(() -> get(() -> {
            for (Window w : Window.getWindows()) {
                JMenuItem m = w.isShowing() ? find(w, JMenuItem.class, x -> x.isShowing() && text.equals(x.getText())) : null;
                if (m != null) return m;
            }
            return null;
        }));
    }

    /** Waits until the system opener has been handed this address. */
    static boolean opened(String address) {
        File log = new File(DIR, "opened.txt");
        return waitFor(() -> log.exists() && Files.readAllLines(log.toPath()).contains(address));
    }

    /** Loads built-in model n on the model tab and adds it to the toolbar. */
    static void modelInToolbar(MainFrame f, int n) {
        edt(() -> f.modelPanel.builtInModelCombo.setSelectedIndex(n));
        click(button(f.modelPanel, "Add to Toolbar"));
    }

    /** Adds a subject on the data tab with five X, Y rows on its first data line and ticks model 1. */
    static void subjectWithData(MainFrame f, String name) {
        edt(() -> f.tabbedPane.setSelectedIndex(2));
        clickLater(button(f.dataPanel, "Add New Subject"));
        answer(name);
        edt(() -> {
            JPanel_DataTab tab = (JPanel_DataTab) f.dataPanel.dataTabbedPane.getSelectedComponent();
            for (int r = 0; r < 5; r++) {
                tab.table.setValueAt(String.valueOf(r + 1), r, 0);
                tab.table.setValueAt(String.valueOf(10 - r), r, 1);
            }
        });
        click(get(() -> findAll(f.dataPanel, javax.swing.JCheckBox.class).get(0)));
    }
}
