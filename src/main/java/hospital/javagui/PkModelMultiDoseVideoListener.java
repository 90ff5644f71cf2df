/*
 * Ignores the event and calls the static JPanel_PK_Model.openMultiDoseVideo, so the action needs
 * no panel state.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PkModelMultiDoseVideoListener
  implements ActionListener
{
  private final JPanel_PK_Model pkModel;

  PkModelMultiDoseVideoListener(JPanel_PK_Model adaptee)
  {
    this.pkModel = adaptee;
  }

  public final void actionPerformed(ActionEvent e) {
    JPanel_PK_Model.openMultiDoseVideo();
  }
}
