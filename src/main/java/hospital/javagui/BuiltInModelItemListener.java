/*
 * When a built-in model is picked in the combo, replaces the panel's model picture with one read
 * from the BuildInModels folder under the working directory and, for any entry other than index 0,
 * loads that model. The old detailPanel is removed first and a new ImageReader takes its place in
 * the field, so each selection builds a fresh picture component with its own ImageClickListener.
 * getModel lets that click listener reach the shared JPanel_PK_Model.
 */
package hospital.javagui;

import hospital.javagui.domain.AnalysisType;
import hospital.javagui.domain.ModelType;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/*
 * 本类集成ItemListener接口，添加内置模型选择时候的事件响应
 */
final class BuiltInModelItemListener implements ItemListener {
    private final JPanel_PK_Model model;

    BuiltInModelItemListener(JPanel_PK_Model model) {
        this.model = model;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Only SELECTED events act; the DESELECTED event a combo fires for the previous item is
        // ignored, so each change rebuilds the picture once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Display the image of model structure;
            model.remove(model.detailPanel);
            model.detailPanel.setBorder(BorderFactory.createLineBorder(Color.black));
            if (model.GetAnalysisType() == AnalysisType.Bayesian) {
                // Bayesian reads Bmodel_N.gif and other types read model_N.gif, N being the
                // combo index: index 3 gives model_3.gif.
                model.detailPanel = new ImageReader(System.getProperty("user.dir") +
                        System.getProperty("file.separator") +
                        "BuildInModels" + System.getProperty("file.separator") +
                        "Bmodel_" + model.builtInModelCombo.getSelectedIndex() + ".gif",
                        200, 150);
            } else {
                model.detailPanel = new ImageReader(System.getProperty("user.dir") +
                        System.getProperty("file.separator") +
                        "BuildInModels" + System.getProperty("file.separator") +
                        "model_" + model.builtInModelCombo.getSelectedIndex() + ".gif",
                        200, 150);
            }
            // The bounds repeat the 200 by 150 size passed to ImageReader, placed at x 552, y 233
            // in the panel.
            model.detailPanel.setBounds(new Rectangle(552, 233, 200, 150));
            //添加鼠标点击事件处理
            model.detailPanel.addMouseListener(new ImageClickListener(this));
            model.add(model.detailPanel);
            model.detailPanel.repaint();
            //载入所选内置模型
            if (model.builtInModelCombo.getSelectedIndex() != 0) {
                // Choosing index 0 only shows model_0.gif or Bmodel_0.gif and loads nothing;
                // ModelModeItemListener resets the combo to 0 on entering built-in mode.
                model.loadModel(model.GetAnalysisType(), ModelType.BuiltIn);
            }
        }
    }

    /**
     * Static accessor so ImageClickListener, which holds only this listener, can reach the private
     * model field.
     */
    static JPanel_PK_Model getModel(BuiltInModelItemListener owner) {
        return owner.model;
    }
}
