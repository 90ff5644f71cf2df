/*
 * Forwards each mouse click on the component it is registered with to the click handler of the
 * JPanel_LogoTab it was built with.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PayPalClickListener extends MouseAdapter
{
  private JPanel_LogoTab logoPanel;

  PayPalClickListener(JPanel_LogoTab adaptee)
  {
    this.logoPanel = adaptee;
  }

  public final void mouseClicked(MouseEvent e) {
    this.logoPanel.PayPal_mouseClicked(e);
  }
}
