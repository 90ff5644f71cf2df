package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls the static MainFrame.openHelpPageA2 on each action; the event itself is not passed on.
 */
final class SecondHelpPageListener implements ActionListener {
        private MainFrame frame;

        SecondHelpPageListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            MainFrame.openHelpPageA2();
        }
    }
