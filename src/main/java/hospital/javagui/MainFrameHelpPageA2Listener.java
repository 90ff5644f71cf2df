/*
 * Calls openHelpPageA2 on the stored MainFrame whenever an action fires; the ActionEvent is not
 * forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameHelpPageA2Listener implements ActionListener {
    private MainFrame frame;

    MainFrameHelpPageA2Listener(MainFrame f) {
        this.frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.openHelpPageA2();
    }
}
