/*
 * Calls showMenu on the JPanel_Result held in a final field whenever an action fires; the
 * ActionEvent is ignored.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResultShowMenuListener implements ActionListener {
    private final JPanel_Result resultPanel;

    ResultShowMenuListener(JPanel_Result panel) {
        this.resultPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        resultPanel.showMenu();
    }
}
