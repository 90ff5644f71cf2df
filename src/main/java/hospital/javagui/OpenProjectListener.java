/*
 * Hands each action event to MainFrame.openProject, which receives the event unchanged and opens
 * the project.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenProjectListener implements ActionListener {
        private MainFrame frame;

        OpenProjectListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.openProject(e);
        }
    }
