/*
 * Each action calls the static JPanel_PK_Model.openSimulationVideo, which takes no arguments, so
 * the event is not passed on.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimulationVideoListener implements ActionListener {
        private JPanel_PK_Model model;
        SimulationVideoListener(JPanel_PK_Model model) {
            this.model = model;
        }
        @Override
        public final void actionPerformed(ActionEvent e) {
            JPanel_PK_Model.openSimulationVideo();
        }
    }
