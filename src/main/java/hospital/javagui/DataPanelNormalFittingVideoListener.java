/*
 * Turns each action event into a call to openNormalFittingVideo on the JPanel_Data fixed at
 * construction; the event itself is ignored.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataPanelNormalFittingVideoListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelNormalFittingVideoListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.openNormalFittingVideo();
    }
}
