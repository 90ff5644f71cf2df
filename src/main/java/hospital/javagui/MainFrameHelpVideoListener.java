/*
 * Calls openHelpVideo on the MainFrame held since construction whenever an action fires; the event
 * is ignored.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameHelpVideoListener implements ActionListener {
    private MainFrame frame;

    MainFrameHelpVideoListener(MainFrame f) {
        this.frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.openHelpVideo();
    }
}
