/*
 * Calls saveOutputName on the JPanel_Result given to the constructor for every action event,
 * without passing the event.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveOutputNameListener implements ActionListener {
    private final JPanel_Result result;

    SaveOutputNameListener(JPanel_Result result) {
        this.result = result;
    }

    public final void actionPerformed(ActionEvent e) {
        this.result.saveOutputName();
    }
}
