/*
 * Hands each action event to MainFrame.onSaveProjectAsClicked, so the frame's handler receives the
 * event unchanged and does the work.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveProjectAsClickedListener implements ActionListener {
        private MainFrame frame;

        SaveProjectAsClickedListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.onSaveProjectAsClicked(e);
        }
    }
