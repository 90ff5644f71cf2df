/*
 * Each action calls exitApplication on the MainFrame given to the constructor; the event itself is
 * not forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitApplicationListener implements ActionListener {
        private MainFrame frame;

        ExitApplicationListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.exitApplication();
        }
    }
