/*
 * Passes each ActionEvent unchanged to onUserGuideClicked on the MainFrame stored at construction.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameUserGuideListener implements ActionListener {
	private MainFrame frame;
	MainFrameUserGuideListener(MainFrame f){
		this.frame = f;
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
	    frame.onUserGuideClicked(e);
	}
}
