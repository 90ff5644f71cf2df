/*
 * Calls showVideoPopup on the JPanel_Data held in a final field whenever an action fires; the
 * ActionEvent is dropped.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataPanelVideoPopupListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelVideoPopupListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.showVideoPopup();
    }
}
