/*
 * Calls createNewModel on its JPanel_PK_Model for each action event, passing no event data along.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewModelListener implements ActionListener {
    private final JPanel_PK_Model model;

    NewModelListener(JPanel_PK_Model model) {
        this.model = model;
    }

    public final void actionPerformed(ActionEvent e) {
        model.createNewModel();
    }
}
