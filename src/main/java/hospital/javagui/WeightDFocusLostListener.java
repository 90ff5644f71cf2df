/*
 * Calls onWeightDFocusLost on the JPanel_Data given at construction whenever focus is lost,
 * without looking at the event.
 */
package hospital.javagui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class WeightDFocusLostListener extends FocusAdapter {
	private final JPanel_Data panel;
	
	WeightDFocusLostListener(JPanel_Data panel)
	{
		this.panel = panel;
	}
	
	public final void focusLost(FocusEvent e) 
	{
		panel.onWeightDFocusLost();
	}
}
