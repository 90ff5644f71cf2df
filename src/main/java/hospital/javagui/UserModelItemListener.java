/*
 * Loads the chosen user-defined model into JPanel_PK_Model after resetting the note area to its
 * placeholder text.
 */
package hospital.javagui;

import hospital.javagui.domain.ModelType;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/*
 * 用户自定义模型选择时的事件处理
 */
final class UserModelItemListener implements ItemListener {
	private final JPanel_PK_Model model;

	UserModelItemListener(JPanel_PK_Model model) {
		this.model = model;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		// A null selection, set by ModelModeItemListener on entering user mode, ends here without
		// loading.
		if (model.userModelCombo.getSelectedItem() == null) {
			return;
		}
		// The listener is removed around setText, so writing the placeholder does not reach
		// noteDocumentListener; it is added back before the load.
		model.noteArea.getDocument().removeDocumentListener(
				model.noteDocumentListener);
		model.noteArea
				.setText("Write a note here to describe \n your own defined model");
		model.noteArea.getDocument().addDocumentListener(
				model.noteDocumentListener);
		model.loadModel(model.GetAnalysisType(), ModelType.UserDef);
	}
}
