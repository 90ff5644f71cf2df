/*
 * Calls addModel on its JPanel_PK_Model for each action event; the event itself is not passed on.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddModelListener implements ActionListener {
    private final JPanel_PK_Model model;

    AddModelListener(JPanel_PK_Model model) {
        this.model = model;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        model.addModel();
    }
}
