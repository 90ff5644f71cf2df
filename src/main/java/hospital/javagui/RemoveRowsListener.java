/*
 * Calls removeRows on the owning data tab each time an action fires, such as a press of its remove
 * button.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveRowsListener implements ActionListener
{
	private final JPanel_DataTab tab;

	RemoveRowsListener(JPanel_DataTab tab)
	{
		this.tab = tab;
	}

	public final void actionPerformed(ActionEvent aActionEvent)
	{
		tab.removeRows();
	}
}
