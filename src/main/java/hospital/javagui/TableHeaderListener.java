/*
 * Shows a help list for a parameter-table column when its header is clicked. mouseClicked finds
 * the clicked column by x position, reads the header's text and calls the one Show method whose
 * header text matches, or none. Each Show method builds a multi-line string joined by the system
 * line separator and hands it, with a title, to its own JFrameOptionPane. The four dialogs are
 * separate objects made once per listener and reused on every click, so each kind of help always
 * goes to the same dialog.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * 用于显示表头信息的Mouse Listener
 */
public class TableHeaderListener extends MouseAdapter {

    /**
     * typeDialog is built at its declaration and the other three in the constructor, so all four
     * exist before any click.
     */
    private JFrameOptionPane typeDialog = new JFrameOptionPane();
    private JFrameOptionPane errorTypeDialog;
    private JFrameOptionPane fasdDialog;
    private JFrameOptionPane nameRuleDialog;

    public TableHeaderListener() {
        this.errorTypeDialog = new JFrameOptionPane();
        this.fasdDialog = new JFrameOptionPane();
        this.nameRuleDialog = new JFrameOptionPane();
    }

    //显示误差模型
    public void ShowErrorTypeHelp() {
        // The seven entries number the error types 0 to 6, and the last line has no separator
        // after it.
        StringBuffer text = new StringBuffer();
        text.append("Error Type");
        text.append(System.getProperty("line.separator"));
        text.append("0) no error");
        text.append(System.getProperty("line.separator"));
        text.append("1) error = uniform error");
        text.append(System.getProperty("line.separator"));
        text.append("2) error = normal error");
        text.append(System.getProperty("line.separator"));
        text.append("3) error = uniform error*true value");
        text.append(System.getProperty("line.separator"));
        text.append("4) error = normal error*true value");
        text.append(System.getProperty("line.separator"));
        text.append("5) error = log normal error about true value");
        text.append(System.getProperty("line.separator"));
        text.append("6) error = EXP<normal error>");

        // Each call reuses errorTypeDialog, so repeated clicks on the Error Type header go to the
        // same dialog object.
        this.errorTypeDialog.ShowMessage(text.toString(), "Error Type Lists", false);
    }

    /**
     * Help for the column headed (0)Fix,(1)Adjust,(2)SD,(3)DD: codes 0 to 3 named Fixed,
     * Adjustable, Single Dependence and Double Dependence. Unlike the other lists, this text ends
     * with a line separator.
     */
    public void ShowFASDHelp() {
        StringBuffer text = new StringBuffer();
        text.append("Parameter Properties                    ");
        text.append(System.getProperty("line.separator"));
        text.append("0) Fixed");
        text.append(System.getProperty("line.separator"));
        text.append("1) Adjustable");
        text.append(System.getProperty("line.separator"));
        text.append("2) Single Dependence");
        text.append(System.getProperty("line.separator"));
        text.append("3) Double Dependence");
        text.append(System.getProperty("line.separator"));
        this.fasdDialog.ShowMessage(text.toString(), "Parameter Properties Lists", false);
    }

    /**
     * Naming rules for non-uniform multiple doses: doses run m_Dose#01 up to m_Dose#30 and
     * zero-order constants m_R0#01 up to m_R0#30, each with a two-digit index with a leading zero,
     * as in #01.
     */
    public void ShowNameHelp() {
        StringBuffer text = new StringBuffer();
        text.append("1) Rule for Non-Uniform Multiple Doses (Type 1)                    ");
        text.append(System.getProperty("line.separator"));
        text.append("     The first \"Dose\" must be assigned as \"m_Dose#01\"");
        text.append(System.getProperty("line.separator"));
        text.append("     The second \"Dose\" must be assigned as \"m_Dose#02\"");
        text.append(System.getProperty("line.separator"));
        text.append("     and so on. You can define 30 multiple doses maximally (i.e. \"m_Dose#30\")");
        text.append(System.getProperty("line.separator"));
        text.append("2) Rule for Non-Uniform Multiple Zero-Order Constants (Type 3)                    ");
        text.append(System.getProperty("line.separator"));
        text.append("     The first \"Zero-Order Constant\" must be assigned as \"m_R0#01\"");
        text.append(System.getProperty("line.separator"));
        text.append("     The second \"Zero-Order Constant\" must be assigned as \"m_R0#02\"");
        text.append(System.getProperty("line.separator"));
        text.append("     and so on. You can define 30 multiple Zero-Order Constants maximally (i.e. \"m_R0#30\")");
        this.nameRuleDialog.ShowMessage(text.toString(), "Rules of Non-Uniform Multiple Dosage Regimens", false);
    }

    //显示BOOMER参数类型
    public void ShowTypeHelp() {
        StringBuffer text = new StringBuffer();
        text.append("BOOMER Parameter Type");
        text.append(System.getProperty("line.separator"));
        text.append("0) Time interrupt");
        text.append(System.getProperty("line.separator"));
        text.append("1) Dose/initial amount");
        text.append(System.getProperty("line.separator"));
        text.append("2) First order rate");
        text.append(System.getProperty("line.separator"));
        text.append("3) Zero order rate");
        text.append(System.getProperty("line.separator"));
        text.append("4-5) Vm amd Km of Michaelis-Menten");
        text.append(System.getProperty("line.separator"));
        text.append("6) Added constant");
        text.append(System.getProperty("line.separator"));
        text.append("7) Kappa-Reciprocal volume");
        text.append(System.getProperty("line.separator"));
        text.append("8-10) C=a*EXP(-b*(X-c))");
        text.append(System.getProperty("line.separator"));
        text.append("11-13) Emax<Hill>Eq with Ec(50%) ");
        text.append(System.getProperty("line.separator"));
        text.append("15-17) Physiological Model");
        text.append(System.getProperty("line.separator"));
        text.append("18) Apparent volume of distribution");
        text.append(System.getProperty("line.separator"));
        text.append("19) Dummy parameter for double dependence");
        text.append(System.getProperty("line.separator"));
        text.append("=============================================");
        text.append(System.getProperty("line.separator"));
        text.append("JGuiB Parameter Type");
        text.append(System.getProperty("line.separator"));
        text.append("100-102) for I.V. Bolus Multiple Dosage Regimen");
        text.append(System.getProperty("line.separator"));
        text.append("103-106) for I.V. Infusion Multiple Dosage Regimen");
        text.append(System.getProperty("line.separator"));
        text.append("107-110) for Extravascular Multiple Dosage Regimen");
        text.append(System.getProperty("line.separator"));
        text.append("                with First-Order Absorption");
        //display the data
        this.typeDialog.ShowMessage(text.toString(), "Parameter Type Lists", false);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The cast means this listener must be added to a JTableHeader; on any other component it
        // throws ClassCastException.
        JTableHeader head = (JTableHeader) e.getSource();
        // The table and its column model are taken from the clicked header, so one listener
        // instance can serve the headers of several tables.
        JTable tmpTable = head.getTable();
        TableColumnModel colMode = tmpTable.getColumnModel();
        // The column index comes from the view's column model at the click x, so the right header
        // is still found after columns are dragged into a new order. Right of the last column it is
        // -1, and there is no help to show.
        int viewColumn = colMode.getColumnIndexAtX(e.getX());
        if (viewColumn < 0) {
            return;
        }
        // The header value's text, not the table model's column name, picks the help.
        String columnName = colMode.getColumn(viewColumn).getHeaderValue().toString();
        // Matching is exact and case-sensitive, so a header with any other text shows nothing; for
        // example, a header reading "type" opens no dialog.
        if (columnName.equals("Type")) {
            ShowTypeHelp();
        } else if (columnName.equals("Error Type")) {
            ShowErrorTypeHelp();
        } else if (columnName.equals("(0)Fix,(1)Adjust,(2)SD,(3)DD")) {
            ShowFASDHelp();
        } else if (columnName.equals("Parameter Name")) {
            ShowNameHelp();
        }
    }
}
