/*
 * Forwards each action event to removeLastRow on the JPanel_PK_Model it was built with, ignoring
 * the event itself.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PkModelRemoveLastRowListener
  implements ActionListener
{
  private final JPanel_PK_Model pkModel;

  PkModelRemoveLastRowListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  public final void actionPerformed(ActionEvent e) {
    this.pkModel.removeLastRow();
  }
}
