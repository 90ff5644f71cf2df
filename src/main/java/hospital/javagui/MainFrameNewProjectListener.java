/*
 * Passes each ActionEvent unchanged to onNewProjectClicked on the MainFrame stored at
 * construction.
 */
package hospital.javagui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameNewProjectListener implements ActionListener {
	private MainFrame frame;
	MainFrameNewProjectListener(MainFrame f){
		this.frame = f;
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
	    frame.onNewProjectClicked(e);
	}
}
