/*
 * Passes each ActionEvent unchanged to onExitClicked on the MainFrame stored when this listener
 * was built.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameExitListener implements ActionListener {
    private MainFrame frame;

    MainFrameExitListener(MainFrame f) {
        this.frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.onExitClicked(e);
    }
}
