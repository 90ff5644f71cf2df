package hospital.javagui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Every item event, SELECTED or DESELECTED, calls jComboBox_SubjectData_itemStateChanged on the
 * result panel.
 */
final class ResultSubjectItemListener implements ItemListener {
    private final JPanel_Result result;

    ResultSubjectItemListener(JPanel_Result result) {
        this.result = result;
    }

    public final void itemStateChanged(ItemEvent e) {
        this.result.jComboBox_SubjectData_itemStateChanged();
    }
}
