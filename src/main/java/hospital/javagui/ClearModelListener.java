/*
 * Calls clearModel on its JPanel_PK_Model for every action event, passing no event data along.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearModelListener implements ActionListener {
    private final JPanel_PK_Model model;

    ClearModelListener(JPanel_PK_Model model) {
        this.model = model;
    }

    public final void actionPerformed(ActionEvent e) {
        model.clearModel();
    }
}
