/*
 * Hands each action event to MainFrame.newProject, which receives the event unchanged and starts
 * the new project.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewProjectListener implements ActionListener {
        private MainFrame frame;

        NewProjectListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.frame.newProject(e);
        }
    }
