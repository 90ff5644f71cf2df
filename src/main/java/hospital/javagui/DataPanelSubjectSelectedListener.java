/*
 * Calls onSubjectSelected on the stored JPanel_Data for every item state change, whether the item
 * was selected or deselected.
 */
package hospital.javagui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DataPanelSubjectSelectedListener implements ItemListener {
    private final JPanel_Data dataPanel;

    DataPanelSubjectSelectedListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        dataPanel.onSubjectSelected();
    }
}
