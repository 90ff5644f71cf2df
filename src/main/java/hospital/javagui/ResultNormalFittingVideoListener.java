/*
 * Calls playNormalFittingVideo on the JPanel_Result held in a final field whenever an action
 * fires; the ActionEvent is not forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResultNormalFittingVideoListener implements ActionListener {
    private final JPanel_Result resultPanel;

    ResultNormalFittingVideoListener(JPanel_Result panel) {
        this.resultPanel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        resultPanel.playNormalFittingVideo();
    }
}
