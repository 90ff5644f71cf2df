/*
 * On each item state change, reads the panel's errorTypeCombo selected index and passes panel and
 * index to the static setErrorFieldsVisibleStatic.
 */
package hospital.javagui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DataPanelErrorTypeListener implements ItemListener {
    private final JPanel_Data dataPanel;

    DataPanelErrorTypeListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // The index comes from the combo itself rather than from the event's item, so any event
        // for this combo uses the current selection.
        JPanel_Data.setErrorFieldsVisibleStatic(dataPanel, dataPanel.errorTypeCombo.getSelectedIndex());
    }
}
