/*
 * Each action calls the static MainFrame.openBoomerManual with no arguments, so the event does not
 * reach the frame.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BoomerManualListener implements ActionListener {
        private MainFrame frame;

        BoomerManualListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            MainFrame.openBoomerManual();
        }
    }
