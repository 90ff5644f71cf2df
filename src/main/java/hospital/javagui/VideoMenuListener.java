/*
 * Calls showVideoMenu on its JPanel_PK_Model for each action event; the event itself is not passed
 * on.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VideoMenuListener implements ActionListener {
    private final JPanel_PK_Model model;

    VideoMenuListener(JPanel_PK_Model model) {
        this.model = model;
    }

    public final void actionPerformed(ActionEvent e) {
        model.showVideoMenu();
    }
}
