/*
 * Forwards each action event to modelSelected on the JPanel_Result given to the constructor.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModelSelectedListener implements ActionListener {
    private final JPanel_Result result;

    ModelSelectedListener(JPanel_Result result) {
        this.result = result;
    }

    public final void actionPerformed(ActionEvent e) {
        this.result.modelSelected(e);
    }
}
