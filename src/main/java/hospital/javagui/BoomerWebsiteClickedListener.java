/*
 * Hands each action event to MainFrame.onBoomerWebsiteClicked, so the frame's handler receives the
 * event unchanged and does the work.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BoomerWebsiteClickedListener implements ActionListener {
        private MainFrame frame;

        BoomerWebsiteClickedListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.onBoomerWebsiteClicked(e);
        }
    }
