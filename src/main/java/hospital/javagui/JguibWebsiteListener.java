/*
 * Each action calls the static MainFrame.openJguibWebsite with no arguments, so the event does not
 * reach the frame.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JguibWebsiteListener implements ActionListener {
        private MainFrame frame;
        JguibWebsiteListener(MainFrame frame) {
            this.frame = frame;
        }
        @Override
        public final void actionPerformed(ActionEvent e) {
            MainFrame.openJguibWebsite();
        }
    }
