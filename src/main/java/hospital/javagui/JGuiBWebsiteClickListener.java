/*
 * Forwards each mouse click on the component it is attached to into the logo tab's
 * JGuiBwebsite_mouseClicked handler.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class JGuiBWebsiteClickListener extends MouseAdapter
{
	private JPanel_LogoTab panel;

	JGuiBWebsiteClickListener(JPanel_LogoTab panel)
	{
		this.panel = panel;
	}

	public final void mouseClicked(MouseEvent aMouseEvent)
	{
		panel.JGuiBwebsite_mouseClicked(aMouseEvent);
	}
}
