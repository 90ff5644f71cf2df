/*
 * Passes panel.fittingAlgorithmBox's selected index to jComboBox_FA_itemStateChanged on every item
 * event, both the deselect and the select of one change.
 */
package hospital.javagui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class FAItemListener implements ItemListener
{
	private final JPanel_FA_NI panel;

	FAItemListener(JPanel_FA_NI panel)
	{
		this.panel = panel;
	}

	public final void itemStateChanged(ItemEvent aItemEvent)
	{
		panel.jComboBox_FA_itemStateChanged(panel.fittingAlgorithmBox.getSelectedIndex());
	}
}
