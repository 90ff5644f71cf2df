/*
 * Turns each action event into a call to openMultiDoseVideo on the stored JPanel_Data; the event
 * object is not forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataPanelMultiDoseVideoListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelMultiDoseVideoListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.openMultiDoseVideo();
    }
}
