/*
 * On every ChangeEvent, calls the static saveCurrentTabStatic with the JPanel_Data held since
 * construction; the event and its source are ignored.
 */
package hospital.javagui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class DataPanelTabChangeListener implements ChangeListener {
    private final JPanel_Data dataPanel;

    DataPanelTabChangeListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        JPanel_Data.saveCurrentTabStatic(dataPanel);
    }
}
