/*
 * Passes each mouse click, with its event, to PayPal_mouseClicked on the stored AboutFrame;
 * presses, releases and moves do nothing here.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AboutFramePayPalListener extends MouseAdapter {
    private AboutFrame aboutFrame;

    AboutFramePayPalListener(AboutFrame aboutFrame) {
        this.aboutFrame = aboutFrame;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        aboutFrame.PayPal_mouseClicked(e);
    }
}
