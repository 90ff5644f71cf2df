/*
 * Forwards each action event to close() on the AboutFrame passed to the constructor; the event
 * itself is not passed on.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutFrameCloseListener implements ActionListener {
    private AboutFrame aboutFrame;

    AboutFrameCloseListener(AboutFrame aboutFrame) {
        this.aboutFrame = aboutFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        aboutFrame.close();
    }
}
