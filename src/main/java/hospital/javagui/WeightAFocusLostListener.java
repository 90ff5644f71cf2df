/*
 * Calls onWeightAFocusLost on the stored JPanel_Data each time the watched component loses focus;
 * focus gains do nothing here.
 */
package hospital.javagui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class WeightAFocusLostListener extends FocusAdapter {
    private final JPanel_Data dataPanel;

    WeightAFocusLostListener(JPanel_Data panel) {
        this.dataPanel = panel;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        dataPanel.onWeightAFocusLost();
    }
}
