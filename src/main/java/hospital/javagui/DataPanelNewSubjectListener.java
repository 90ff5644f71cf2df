/*
 * Calls addNewSubject on the JPanel_Data held in a final field whenever an action fires; the
 * ActionEvent is not forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataPanelNewSubjectListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelNewSubjectListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.addNewSubject();
    }
}
