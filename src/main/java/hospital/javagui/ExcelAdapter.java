/*
 * Adds spreadsheet-style copy, paste and delete to one JTable. The constructor binds Ctrl+C,
 * Ctrl+V and Delete while the table has focus, each to this listener under an action command that
 * actionPerformed compares against. Copy writes the selected rectangle to the system clipboard as
 * tab-separated text, Paste writes clipboard text into the table starting at the selection's
 * top-left cell, and Delete blanks every selected cell. rowText and cellText only hold the piece
 * currently being pasted.
 */
package hospital.javagui;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class ExcelAdapter implements ActionListener {
    private JTable table;
    private String rowText;
    private StringSelection selection;
    private Clipboard clipboard;
    private String cellText;

    public ExcelAdapter(JTable table) {
        this.table = table;
        KeyStroke copyKey = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke pasteKey = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
        KeyStroke deleteKey = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false);
        this.table.registerKeyboardAction(this, "Copy", copyKey, JComponent.WHEN_FOCUSED);
        this.table.registerKeyboardAction(this, "Paste", pasteKey, JComponent.WHEN_FOCUSED);
        this.table.registerKeyboardAction(this, "Delete", deleteKey, JComponent.WHEN_FOCUSED);
        this.clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    /**
     * Leaves table and clipboard unset and binds no keys; setJTable only stores a table and binds
     * none either.
     */
    public ExcelAdapter() {
    }

    public void actionPerformed(ActionEvent e) {
        int r;
        if (e.getActionCommand().compareTo("Copy") == 0) {
            StringBuffer sbf = new StringBuffer();
            int numcols = this.table.getSelectedColumnCount();
            int numrows = this.table.getSelectedRowCount();
            int[] rowsselected = this.table.getSelectedRows();
            int[] colsselected = this.table.getSelectedColumns();
            // Only a contiguous rectangle may be copied. Rows {2,3,5} count 3 but span 4, so they
            // are rejected, and so is an empty selection.
            if (numrows == 0 || numcols == 0 || numrows - 1 != rowsselected[rowsselected.length - 1] - rowsselected[0] || numrows != rowsselected.length || numcols - 1 != colsselected[colsselected.length - 1] - colsselected[0] || numcols != colsselected.length) {
                JOptionPane.showMessageDialog(null, "Invalid Copy Selection", "Invalid Copy Selection", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Cells are tab-separated and each row ends with a newline, with null becoming empty;
            // a 2×2 block holding 1, 2, 3, null gives "1\t2\n3\t\n".
            for(r = 0; r < numrows; ++r) {
                for(int c = 0; c < numcols; ++c) {
                    Object value = this.table.getValueAt(rowsselected[r], colsselected[c]);
                    sbf.append(value == null ? "" : value);
                    if (c < numcols - 1) {
                        sbf.append("\t");
                    }
                }

                sbf.append("\n");
            }

            this.selection = new StringSelection(sbf.toString());
            this.clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            // The StringSelection is passed as both contents and owner, since it also implements
            // ClipboardOwner.
            this.clipboard.setContents(this.selection, this.selection);
        }

        if (e.getActionCommand().compareTo("Paste") == 0) {
            if (this.table.getSelectedRowCount() == 0 || this.table.getSelectedColumnCount() == 0) {
                return;
            }
            // Paste is anchored at the selection's top-left cell and ignores the selection's size;
            // cells past the last row or column are dropped, so three lines pasted at row 4 of a
            // 5-row table write only the first.
            r = this.table.getSelectedRows()[0];
            int c = this.table.getSelectedColumns()[0];

            try {
                // Reads from the clipboard stored in the constructor; content that is not text
                // throws, and the exception is only printed, not shown to the user.
                String trstring = (String)this.clipboard.getContents(this).getTransferData(DataFlavor.stringFlavor);
                // Empty cells and blank lines keep their places; only the newline that ends the last
                // row adds no row.
                String[] st1 = trstring.split("\n");

                for(int i = 0; i < st1.length; ++i) {
                    this.rowText = st1[i];
                    // The limit of -1 keeps trailing empty fields, so "a\t\t" yields three cells
                    // and writes "" into the two after a.
                    String[] st2 = this.rowText.split("\t", -1);

                    for(int j = 0; j < st2.length; ++j) {
                        this.cellText = st2[j];
                        if (r + i < this.table.getRowCount() && c + j < this.table.getColumnCount()) {
                            this.table.setValueAt(this.cellText, r + i, c + j);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (e.getActionCommand().compareTo("Delete") == 0) {
            try {
                // Sets the empty string in every selected cell, including non-adjacent ones; the
                // selection is read again on each pass.
                for(r = 0; r < this.table.getSelectedRowCount(); ++r) {
                    for(int c = 0; c < this.table.getSelectedColumnCount(); ++c) {
                        this.table.setValueAt("", this.table.getSelectedRows()[r], this.table.getSelectedColumns()[c]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    public JTable getJTable() {
        return this.table;
    }

    /**
     * The key bindings are not moved; they stay on the table given to the constructor.
     */
    public void setJTable(JTable table) {
        this.table = table;
    }
}
