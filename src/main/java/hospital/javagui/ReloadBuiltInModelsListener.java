/*
 * On each action, asks the JPanel_PK_Model to reload the built-in models; the event itself is not
 * passed on.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadBuiltInModelsListener implements ActionListener {
        private JPanel_PK_Model model;

        ReloadBuiltInModelsListener(JPanel_PK_Model model) {
            this.model = model;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.model.reloadBuiltInModels();
        }
    }
