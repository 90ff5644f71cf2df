package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the ActionEvent to forwardToTabActionAlt, not forwardToTabAction; keep the two wirings
 * distinct.
 */
final class DataPanelTabActionAltListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelTabActionAltListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.forwardToTabActionAlt(e);
    }
}
