/*
 * Forwards each action event it receives, unchanged, to onModelButtonClicked on the
 * JPanel_PK_Model it was built with.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PkModelActionListener
  implements ActionListener
{
  private final JPanel_PK_Model pkModel;

  PkModelActionListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  public final void actionPerformed(ActionEvent e) {
    this.pkModel.onModelButtonClicked(e);
  }
}
