/*
 * Switches JPanel_PK_Model between built-in and user-defined model modes when one of its two radio
 * buttons changes state. Each branch shows the controls of its own mode, hides the other mode's,
 * and gives the table a fresh empty JTableModel.
 */
package hospital.javagui;

import hospital.javagui.domain.JTableModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ModelModeItemListener implements ItemListener {
    private final JPanel_PK_Model model;

    ModelModeItemListener(JPanel_PK_Model model) {
        this.model = model;
    }

    public final void itemStateChanged(ItemEvent e) {
        // Only the event source is compared, so both SELECTED and DESELECTED events from a radio
        // run that radio's branch.
        if (e.getSource() == model.builtInRadio) {
            // Index 0 is the entry for which BuiltInModelItemListener loads no model.
            model.builtInModelCombo.setSelectedIndex( 0 );
            model.detailPanel.setVisible( true );
            model.builtInModelCombo.setVisible( true );
            model.builtInModelCombo.setEnabled( true );

            // Built-in mode offers the save-as button and hides the combo, buttons and note area
            // that belong to user-defined models.
            model.saveAsButton.setVisible( true );
            model.saveAsButton.setEnabled( true );
            model.userModelCombo.setVisible( false );
            model.userModelCombo.setEnabled( false );

            model.newModelButton.setVisible( false );
            model.saveModelButton.setVisible( false );
            model.removeBlankLineButton.setVisible( false );
            // A new empty table model drops any rows left from the other mode.
            model.modelTable.setModel( new JTableModel() );
            model.noteScrollPane.setVisible( false );
        }
        else if (e.getSource() == model.userDefinedRadio) {
            // The built-in picture and combo are hidden and disabled, and the user model combo is
            // shown.
            model.detailPanel.setVisible( false );
            model.builtInModelCombo.setVisible( false );
            model.builtInModelCombo.setEnabled( false );
            model.userModelCombo.setVisible( true );
            model.userModelCombo.setEnabled( true );
            model.userModelCombo.setVisible( true );
            // Clearing the selection makes UserModelItemListener return early instead of loading a
            // user model.
            model.userModelCombo.setSelectedItem( null );

            model.saveAsButton.setVisible( false );
            model.saveAsButton.setEnabled( false );

            model.newModelButton.setVisible( true );
            model.saveModelButton.setVisible( true );
            model.removeBlankLineButton.setVisible( true );
            model.noteScrollPane.setVisible( true );
            model.modelTable.setModel( new JTableModel() );
            // This is the same placeholder text UserModelItemListener writes before loading a
            // model.
            model.noteArea.setText( "Write a note here to describe \n your own defined model" );
        }
    }
}
