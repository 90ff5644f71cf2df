/*
 * Forwards each mouse click on the component it is registered with to Registration_mouseClicked on
 * its JPanel_LogoTab.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RegistrationClickListener extends MouseAdapter
{
  private JPanel_LogoTab logoPanel;

  RegistrationClickListener(JPanel_LogoTab adaptee)
  {
    this.logoPanel = adaptee;
  }

  public final void mouseClicked(MouseEvent e) {
    this.logoPanel.Registration_mouseClicked(e);
  }
}
