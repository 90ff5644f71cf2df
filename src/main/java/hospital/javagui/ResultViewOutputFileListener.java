/*
 * Passes the stored JPanel_Result and each ActionEvent to the static viewOutputFile, so that
 * method gets both the panel and the event.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResultViewOutputFileListener implements ActionListener {
    private final JPanel_Result resultPanel;

    ResultViewOutputFileListener(JPanel_Result panel) {
        this.resultPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        JPanel_Result.viewOutputFile(resultPanel, e);
    }
}
