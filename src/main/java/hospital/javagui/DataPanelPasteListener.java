package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the whole ActionEvent to forwardToTabAction, whose action command tells paste from copy.
 */
final class DataPanelPasteListener implements ActionListener {
    private final JPanel_Data dataPanel;

    DataPanelPasteListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        dataPanel.forwardToTabAction(e);
    }
}
