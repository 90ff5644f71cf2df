package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the whole ActionEvent to forwardToTabAction, unlike listeners here that drop it.
 */
final class DataPanelCopyListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelCopyListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.forwardToTabAction(e);
    }
}
