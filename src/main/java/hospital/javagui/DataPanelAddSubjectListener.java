/*
 * Routes every action event to addSubject on the JPanel_Data fixed in a final field at
 * construction; the event is dropped.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataPanelAddSubjectListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelAddSubjectListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.addSubject();
    }
}
