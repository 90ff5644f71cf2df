/*
 * Hands each mouse click, event included, to JGuiBwebsite_mouseClicked on the stored AboutFrame;
 * all other mouse events fall through to empty handlers.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboutFrameWebsiteListener extends MouseAdapter {
    private AboutFrame aboutFrame;

    AboutFrameWebsiteListener(AboutFrame aboutFrame) {
        this.aboutFrame = aboutFrame;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        aboutFrame.JGuiBwebsite_mouseClicked(e);
    }
}
