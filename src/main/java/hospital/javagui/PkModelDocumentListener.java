/*
 * Keeps the table model's note in step with the note area: after every text insertion or removal,
 * the whole note text is copied in with SetNote.
 */
package hospital.javagui;

import hospital.javagui.domain.JTableModel;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class PkModelDocumentListener
  implements DocumentListener
{
  private final JPanel_PK_Model pkModel;

  PkModelDocumentListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  /**
   * Attribute-only changes leave the text as it is, so there is nothing to copy.
   */
  public final void changedUpdate(DocumentEvent e) {
  }

  /**
   * The table's model must be a JTableModel, or the cast throws ClassCastException.
   */
  public final void insertUpdate(DocumentEvent e) {
    ((JTableModel)this.pkModel.modelTable.getModel()).SetNote(this.pkModel.noteArea.getText());
  }

  public final void removeUpdate(DocumentEvent e) {
    ((JTableModel)this.pkModel.modelTable.getModel()).SetNote(this.pkModel.noteArea.getText());
  }
}
