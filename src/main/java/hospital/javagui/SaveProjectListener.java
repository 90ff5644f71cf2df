/*
 * Hands each action event to MainFrame.saveProject, which receives the event unchanged and saves
 * the project.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveProjectListener implements ActionListener {
        private MainFrame frame;

        SaveProjectListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.saveProject(e);
        }
    }
