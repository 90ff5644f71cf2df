/*
 * On each item state change, reads weightingCombo's selected index from the panel and passes it to
 * jComboBox_Weighting_itemStateChanged on that panel.
 */
package hospital.javagui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DataPanelWeightingListener implements ItemListener {
    private final JPanel_Data dataPanel;

    DataPanelWeightingListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        dataPanel.jComboBox_Weighting_itemStateChanged(dataPanel.weightingCombo.getSelectedIndex());
    }
}
