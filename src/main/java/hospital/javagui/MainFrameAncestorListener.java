/*
 * Ancestor listener built with the main frame; it keeps the frame reference, and each of its three
 * callbacks returns at once, whatever ancestor event arrives.
 */
package hospital.javagui;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

final class MainFrameAncestorListener implements AncestorListener {
        private MainFrame frame;
        MainFrameAncestorListener(MainFrame frame) {
            this.frame = frame;
        }

        @Override
        public final void ancestorAdded(AncestorEvent e) {
        }

        @Override
        public final void ancestorMoved(AncestorEvent e) {
        }

        @Override
        public final void ancestorRemoved(AncestorEvent e) {
        }
    }
