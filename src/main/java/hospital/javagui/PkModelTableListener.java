/*
 * Passes each table model event it receives, unchanged, to jTableModel_tableChanged on the
 * JPanel_PK_Model it was built with.
 */
package hospital.javagui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class PkModelTableListener
  implements TableModelListener
{
  private final JPanel_PK_Model pkModel;

  PkModelTableListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  public final void tableChanged(TableModelEvent e) {
    this.pkModel.jTableModel_tableChanged(e);
  }
}
