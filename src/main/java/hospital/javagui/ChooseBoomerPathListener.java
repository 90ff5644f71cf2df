/*
 * Each action calls chooseBoomerPath on the MainFrame it was built with; the event is not
 * forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChooseBoomerPathListener implements ActionListener {
        private MainFrame frame;

        ChooseBoomerPathListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.chooseBoomerPath();
        }
    }
