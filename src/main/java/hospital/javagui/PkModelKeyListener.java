/*
 * Adds rows to the PK model table from the keyboard. Only key presses are handled, and only Enter
 * changes anything.
 */
package hospital.javagui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class PkModelKeyListener
  implements KeyListener
{
  private final JPanel_PK_Model pkModel;

  PkModelKeyListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  public final void keyReleased(KeyEvent e) {
  }

  public final void keyTyped(KeyEvent e) {
  }

  public final void keyPressed(KeyEvent e) {
    // Enter on the last row appends a new empty row
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // Only applies to user-defined models with the last row selected.
      if (!((this.pkModel.userDefinedRadio.isSelected()) && (this.pkModel.modelTable.getSelectedRow() == this.pkModel.currentModel.getRowCount() - 1))) {
        // With an empty table and no selection, both sides are -1, so Enter also adds the first
        // row.
        return;
      }
      // The new row starts as nulls; the loop below sets every cell to an empty string through
      // setValueAt.
      this.pkModel.currentModel.addRow(new String[this.pkModel.currentModel.getColumnCount()]);

      for (int i = 0; i < this.pkModel.currentModel.getColumnCount(); ++i) {
        this.pkModel.currentModel.setValueAt("", this.pkModel.currentModel.getRowCount() - 1, i);
      }

      // In simulation mode, the cells in columns 4 and 5 of the new row are made non-editable
      // through SetCellDisEdit.
      if (this.pkModel.simulationRadio.isSelected()) {
        this.pkModel.currentModel.SetCellDisEdit(this.pkModel.currentModel.getRowCount() - 1, 4);
        this.pkModel.currentModel.SetCellDisEdit(this.pkModel.currentModel.getRowCount() - 1, 5);
      }
    }
  }
}
