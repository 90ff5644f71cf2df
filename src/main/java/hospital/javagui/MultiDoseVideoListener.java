/*
 * Each action calls the static JPanel_Result.playMultiDoseVideo, which takes no arguments, so the
 * event is not passed on.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MultiDoseVideoListener implements ActionListener {
    private final JPanel_Result result;

    MultiDoseVideoListener(JPanel_Result result) {
        this.result = result;
    }

    public final void actionPerformed(ActionEvent e) {
        JPanel_Result.playMultiDoseVideo();
    }
}
