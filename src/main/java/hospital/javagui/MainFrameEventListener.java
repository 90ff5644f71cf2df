package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action to onExitClicked, whatever component fired it.
 */
final class MainFrameEventListener implements ActionListener {
    private MainFrame frame;

    MainFrameEventListener(MainFrame f) {
        this.frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.onExitClicked(e);
    }
}
