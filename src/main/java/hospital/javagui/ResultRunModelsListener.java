/*
 * Calls runModels on the JPanel_Result fixed in a final field at construction whenever an action
 * fires; the event is dropped.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResultRunModelsListener implements ActionListener {
    private final JPanel_Result resultPanel;

    ResultRunModelsListener(JPanel_Result panel) {
        this.resultPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        resultPanel.runModels();
    }
}
