/*
 * Passes each ActionEvent unchanged to jButton_Model_actionPerformed on the JPanel_Data stored in
 * a final field at construction.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataPanelModelListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelModelListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.jButton_Model_actionPerformed(e);
    }
}
