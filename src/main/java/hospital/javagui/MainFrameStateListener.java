package hospital.javagui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each ChangeEvent unchanged to the frame's jTabbedPane_stateChanged handler.
 */
final class MainFrameStateListener implements ChangeListener {
    private final MainFrame frame;

    MainFrameStateListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        frame.jTabbedPane_stateChanged(e);
    }
}
