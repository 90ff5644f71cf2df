/*
 * Calls onErrorFactorFocusLost on the stored JPanel_Data each time the watched component loses
 * focus; focus gains keep FocusAdapter's empty handler.
 */
package hospital.javagui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class DataPanelErrorFactorFocusLostListener extends FocusAdapter {
    private final JPanel_Data dataPanel;

    DataPanelErrorFactorFocusLostListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        dataPanel.onErrorFactorFocusLost();
    }
}
