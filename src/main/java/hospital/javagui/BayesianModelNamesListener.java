/*
 * On each action, asks the JPanel_PK_Model to load the Bayesian model names; the event is dropped
 * and nothing else happens here.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BayesianModelNamesListener implements ActionListener {
        private final JPanel_PK_Model model;

        BayesianModelNamesListener(JPanel_PK_Model model) {
            this.model = model;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.model.loadBayesianModelNames();
        }
    }
