/*
 * Calls JPanel_PK_Model.showModelImage when the model picture is clicked, reaching the panel
 * through the BuiltInModelItemListener that created this listener.
 */
package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * 模型图片的鼠标点击事件
 */
final class ImageClickListener extends MouseAdapter {
	private final BuiltInModelItemListener owner;

	ImageClickListener(BuiltInModelItemListener owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		BuiltInModelItemListener.getModel(owner).showModelImage();
	}
}
