/*
 * Passes each mouse click, with its event, to Email_mouseClicked on the stored AboutFrame; other
 * mouse events keep MouseAdapter's empty handlers.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboutFrameEmailListener extends MouseAdapter {
    private AboutFrame aboutFrame;

    AboutFrameEmailListener(AboutFrame aboutFrame) {
        this.aboutFrame = aboutFrame;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        aboutFrame.Email_mouseClicked(e);
    }
}
