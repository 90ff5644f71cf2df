package hospital.javagui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * 模型图片的鼠标点击事件
 */
final class ImageClickListener extends MouseAdapter {
	private final ModelTypeItemListener owner;

	ImageClickListener(ModelTypeItemListener owner) {
		this.owner = owner;
	}

	/**
	 * Any click on the model image asks the panel to show it.
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		ModelTypeItemListener.getModel(owner).showModelImage();
	}
}
