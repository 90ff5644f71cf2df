/*
 * On each action, asks the JPanel_PK_Model to save the current model as a user model; the event is
 * dropped.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveAsUserModelListener implements ActionListener {
        private JPanel_PK_Model model;

        SaveAsUserModelListener(JPanel_PK_Model model) {
            this.model = model;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.model.saveAsUserModel();
        }
    }
