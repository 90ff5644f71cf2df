/*
 * Calls showRegistrationDialog on the AboutFrame held since construction whenever an action fires;
 * the ActionEvent is not forwarded, so every source behaves alike.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutFrameRegistrationListener implements ActionListener {
    private AboutFrame aboutFrame;

    AboutFrameRegistrationListener(AboutFrame aboutFrame) {
        this.aboutFrame = aboutFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        aboutFrame.showRegistrationDialog();
    }
}
