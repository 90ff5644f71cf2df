/*
 * Window listener built for the main frame, keeping WindowAdapter's empty callbacks.
 */
package hospital.javagui;

import java.awt.event.WindowAdapter;

final class MainFrameWindowListener extends WindowAdapter {
        MainFrameWindowListener(MainFrame frame) {

        }
    }
