/*
 * Forwards each action event to saveModel on the JPanel_PK_Model it was built with, ignoring the
 * event itself.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PkModelSaveModelListener
  implements ActionListener
{
  private final JPanel_PK_Model pkModel;

  PkModelSaveModelListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  public final void actionPerformed(ActionEvent e) {
    this.pkModel.saveModel();
  }
}
