/*
 * Forwards each action event unchanged to MainFrame.onAboutClicked, so the frame's handler decides
 * what the About command does.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutClickedListener implements ActionListener {
        private MainFrame frame;

        AboutClickedListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.onAboutClicked(e);
        }
    }
