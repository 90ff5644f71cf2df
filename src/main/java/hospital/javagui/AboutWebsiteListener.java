/*
 * Passes each mouse click on its component to the AboutFrame's BOOMERwebsite_mouseClicked handler;
 * other mouse events keep MouseAdapter's empty bodies.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboutWebsiteListener extends MouseAdapter {
    private AboutFrame aboutFrame;

    AboutWebsiteListener(AboutFrame aboutFrame) {
        this.aboutFrame = aboutFrame;
    }

    public final void mouseClicked(MouseEvent e) {
        this.aboutFrame.BOOMERwebsite_mouseClicked(e);
    }
}
