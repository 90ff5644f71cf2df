/*
 * Forwards every action event to addRows on the JPanel_DataTab given at construction, without
 * looking at the event.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataTabActionListener implements ActionListener {
	private final JPanel_DataTab tab;
	
	DataTabActionListener(JPanel_DataTab tab)
	{
		this.tab = tab;
	}
	
	public final void actionPerformed(ActionEvent e)
	{				
		tab.addRows();
	}
}
