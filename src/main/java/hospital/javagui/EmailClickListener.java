/*
 * Forwards each mouse click on the component it is attached to into the logo tab's
 * Email_mouseClicked handler.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EmailClickListener extends MouseAdapter
{
	private JPanel_LogoTab panel;
	
	EmailClickListener(JPanel_LogoTab panel)
	{
		this.panel = panel;
	}

	public final void mouseClicked(MouseEvent aMouseEvent)
	{
		panel.Email_mouseClicked(aMouseEvent);
	}
}
