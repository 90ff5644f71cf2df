/*
 * Adapter for a Swing ChangeListener registration: the JPanel_Data given to the constructor is
 * held for the listener's whole life and receives every event.
 */
package hospital.javagui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each ChangeEvent unchanged to the panel's onModelCheckChanged handler.
 */
final class DataPanelModelCheckListener implements ChangeListener {
    private final JPanel_Data dataPanel;

    DataPanelModelCheckListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        dataPanel.onModelCheckChanged(e);
    }
}
