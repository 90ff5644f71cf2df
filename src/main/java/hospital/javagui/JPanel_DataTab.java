/*
 * Holds a DataTab whose dataModel backs the JTable, and forwards name, error and weighting get and
 * set calls to that DataTab. The panel's own work is row management: addRows and removeRows read
 * counts typed into two fields and change the model at its end, while initComponents seeds the
 * starting rows. Replacing the DataTab through SetDataTab swaps the table model, so later row
 * edits and getters act on the new one. Copy, paste and delete keys come from an ExcelAdapter
 * attached to the table.
 */
package hospital.javagui;

import hospital.javagui.domain.AnalysisType;
import hospital.javagui.domain.DataTab;
import hospital.javagui.domain.JTableModel;
import hospital.javagui.domain.WeightType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Tab with an editable table and controls that add or remove rows at the end. Simulation and
 * Bayesian change the default row values and the minimum row count.
 */
public class JPanel_DataTab extends JPanel {
    private String tabName;
    private int mode;
    private DataTab dataTab;
    ExcelAdapter excelAdapter;
    private JButton addButton;
    private JButton removeButton;
    private JLabel addRowsLabel;
    private JLabel removeRowsLabel;
    private JScrollPane scrollPane;
    JTable table;
    private JTextField addCountField;
    private JTextField removeCountField;

    public JPanel_DataTab(int mode, String tabName) {
        new Vector<>();
        this.dataTab = new DataTab();
        this.table = new JTable(this.dataTab.dataModel);
        this.scrollPane = new JScrollPane(this.table);
        this.addButton = new JButton();
        this.removeButton = new JButton();
        this.addCountField = new JTextField();
        this.removeCountField = new JTextField();
        this.addRowsLabel = new JLabel();
        this.removeRowsLabel = new JLabel();
        new WeightType(0);
        this.mode = mode;
        this.tabName = tabName;
        // The table was built on the first DataTab's model; initComponents rebinds it to this
        // second DataTab through SetDataTab, so the first one is dropped.
        this.dataTab = new DataTab();

        try {
            this.initComponents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public String GetBelongName() {
        return this.dataTab.GetBelongName();
    }

    public DataTab GetDataTab() {
        return this.dataTab;
    }

    public void SetBelongName(String belongName) {
        this.dataTab.SetBelongName(belongName);
    }

    /**
     * setModel rebuilds the columns from the new model, so the renderers for columns 0 and 1 and
     * column 1's width must be set again afterwards. The model needs at least two columns.
     */
    public void SetDataTab(DataTab dataTab) {
        this.dataTab = dataTab;
        this.table.setModel(dataTab.dataModel);
        this.table.getColumnModel().getColumn(0).setCellRenderer(new SetDemandColor());
        this.table.getColumnModel().getColumn(1).setCellRenderer(new SetDemandColor());
        this.table.getColumnModel().getColumn(1).setPreferredWidth(110);
    }

    public String getErrorFactor() {
        return this.dataTab.getErrorFactor();
    }

    public int getErrorType() {
        return this.dataTab.getErrorType();
    }

    public String getTabName() {
        return this.tabName;
    }

    /**
     * The weighting getters read the DataTab's current WeightType, so they reflect the most recent
     * setWeighting or SetDataTab.
     */
    public int getWeighting() {
        return this.dataTab.GetWeightType().GetWeightType();
    }

    public String getWeightingOptA() {
        return this.dataTab.GetWeightType().GetWeightingOptA();
    }

    public String getWeightingOptB() {
        return this.dataTab.GetWeightType().GetWeightingOptB();
    }

    public String getWeightingOptC() {
        return this.dataTab.GetWeightType().GetWeightingOptC();
    }

    public String getWeightingOptD() {
        return this.dataTab.GetWeightType().GetWeightingOptD();
    }

    /**
     * Adds the count typed in addCountField at the end of the model; text that is not an integer
     * throws NumberFormatException, and zero or a negative count adds nothing. The table's model
     * must be a JTableModel.
     */
    final void addRows()
    {
        int addRows = Integer.parseInt(this.addCountField.getText());
        int i;
        // In Simulation each new row starts as "" and "0", and its column 1 is passed to
        // SetCellDisEdit.
        if (this.mode == AnalysisType.Simulation) {
            for(i = 0; i < addRows; ++i) {
                ((JTableModel)this.table.getModel()).addRow(new String[]{"", "0"});
                ((JTableModel)this.table.getModel()).SetCellDisEdit(this.table.getModel().getRowCount() - 1, 1);
            }
        } else {
            // Other modes start each new row with two empty cells.
            for(i = 0; i < addRows; ++i) {
                ((JTableModel)this.table.getModel()).addRow(new String[]{"", ""});
            }
        }

    }

    final void removeRows() {
        // Rows come off the end while the table keeps more than its minimum: one row in Bayesian,
        // five in other modes. Non-integer text throws NumberFormatException.
        int removeRows = Integer.parseInt(this.removeCountField.getText());
        int i;
        // With 3 rows, asking to remove 5 removes 2 and stops at 1; in other modes 8 rows and a
        // request for 10 remove 3, stopping at 5.
        if (this.mode == AnalysisType.Bayesian) {
            if (this.table.getModel().getRowCount() > 1) {
                for(i = 0; i < removeRows && this.table.getModel().getRowCount() > 1; ++i) {
                    ((JTableModel)this.table.getModel()).removeRow(this.table.getModel().getRowCount() - 1);
                }
            }
        } else if (this.table.getModel().getRowCount() > 5) {
            for(i = 0; i < removeRows && this.table.getModel().getRowCount() > 5; ++i) {
                ((JTableModel)this.table.getModel()).removeRow(this.table.getModel().getRowCount() - 1);
            }
        }

    }

    private void initComponents() {
        // With a null layout, every component is placed by the pixel bounds set below.
        this.setLayout(null);
        this.table.setRowSelectionAllowed(false);
        // Any edit in progress ends when the table loses focus, so a typed value does not stay in
        // the cell editor when a button is pressed.
        this.table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        this.scrollPane.setBounds(new Rectangle(0, 36, 310, 350));
        this.addButton.setBounds(new Rectangle(10, 3, 21, 21));
        this.addButton.setText("");
        this.addButton.setToolTipText("Add a row");
        this.addButton.setIcon(new ImageIcon(IconFactory.GetIconPath("AR.png")));
        this.addButton.addActionListener(new DataTabActionListener(this));
        this.addCountField.setFont(new Font("Dialog", Font.PLAIN, 13));
        this.addCountField.setText("1");
        this.addCountField.setBounds(new Rectangle(41, 3, 50, 20));
        this.addCountField.setHorizontalAlignment(JTextField.RIGHT);
        this.addRowsLabel.setFont(new Font("Dialog", Font.PLAIN, 13));
        this.addRowsLabel.setText("rows");
        this.addRowsLabel.setBounds(new Rectangle(96, 3, 30, 20));
        this.removeButton.setText("");
        this.removeButton.setToolTipText("Remove a row");
        this.removeButton.setIcon(new ImageIcon(IconFactory.GetIconPath("RR.png")));
        this.removeButton.addActionListener(new RemoveRowsListener(this));
        this.removeButton.setBounds(new Rectangle(156, 3, 21, 21));
        this.removeCountField.setFont(new Font("Dialog", Font.PLAIN, 13));
        this.removeCountField.setText("1");
        this.removeCountField.setBounds(new Rectangle(187, 3, 50, 20));
        this.removeCountField.setHorizontalAlignment(JTextField.RIGHT);
        this.removeRowsLabel.setFont(new Font("Dialog", Font.PLAIN, 13));
        this.removeRowsLabel.setText("rows");
        this.removeRowsLabel.setBounds(new Rectangle(242, 3, 30, 20));
        this.add(this.scrollPane, (Object)null);
        this.add(this.addButton, (Object)null);
        this.add(this.removeButton, (Object)null);
        this.add(this.addCountField, (Object)null);
        this.add(this.removeCountField, (Object)null);
        this.add(this.addRowsLabel, (Object)null);
        this.add(this.removeRowsLabel, (Object)null);
        // SetDataTab must run before rows are added, because addRows casts the table's model to
        // JTableModel and that model is installed here.
        this.SetDataTab(this.dataTab);
        int i;
        // Bayesian starts with one row and the other modes with five, matching the limits in
        // removeRows.
        if (this.mode == AnalysisType.Bayesian) {
            // This loop runs exactly once.
            for(i = 0; i <= 0; ++i) {
                this.addRows();
            }
        } else {
            for(i = 0; i < 5; ++i) {
                this.addRows();
            }
        }

        this.table.setSelectionBackground(new Color(187, 255, 173));
        // setCellSelectionEnabled(true) turns row and column selection on again, overriding the
        // earlier setRowSelectionAllowed(false), so single cells and rectangles can be selected
        // for ExcelAdapter.
        this.table.setCellSelectionEnabled(true);
        // The adapter is attached last; its key bindings stay on this JTable even when SetDataTab
        // later swaps the model.
        this.excelAdapter = new ExcelAdapter(this.table);
    }

    /**
     * Error settings go to the current DataTab; after SetDataTab the getters read them from the
     * new one.
     */
    public void setError(int errorType, String errorFactor) {
        this.dataTab.setError(errorType, errorFactor);
    }

    public void setWeighting(WeightType weighting) {
        this.dataTab.SetWeightType(weighting);
    }
}
