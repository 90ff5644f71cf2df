/*
 * Calls showPopupMenu on the stored MainFrame whenever an action fires; the ActionEvent itself is
 * not forwarded.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFramePopupMenuListener implements ActionListener {
    private MainFrame frame;

    MainFramePopupMenuListener(MainFrame f) {
        this.frame = f;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.showPopupMenu();
    }
}
