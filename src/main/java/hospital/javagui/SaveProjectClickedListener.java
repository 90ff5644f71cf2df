/*
 * Hands each action event to MainFrame.onSaveProjectClicked, so the frame's handler receives the
 * event unchanged and does the work.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveProjectClickedListener implements ActionListener {
        private MainFrame frame;

        SaveProjectClickedListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.onSaveProjectClicked(e);
        }
    }
