/*
 * Builds a dialog where the user enters a name and a registration code, with every component
 * placed at fixed pixel positions by XYLayout. On construction both fields are filled from
 * Setting, and if Register accepts that pair the dialog is locked against further changes. The
 * Register and Cancel buttons reach register() and cancel() through listener objects that hold
 * this dialog. register() checks the typed code with Register.IsRegistered, hands the pair to a
 * new Setting on success and closes, or reports an error and stays open.
 */
package hospital.javagui;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import hospital.javagui.domain.Register;
import hospital.javagui.domain.Setting;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class DialogRegistration extends JDialog
{
    private JButton     cancelButton;
    private JButton     registerButton;
    private JLabel      nameLabel;
    private JLabel      codeLabel;
    private JTextField  nameField = new JTextField();
    private JTextField  codeField = new JTextField();
    private XYLayout    layout;

    public DialogRegistration( Frame frame, String title, boolean modal)
    {
        super(frame,title,modal);

        registerButton      = new JButton();
        cancelButton        = new JButton();
        nameLabel           = new JLabel();
        codeLabel           = new JLabel();
        layout              = new XYLayout();

        try
        {
            getContentPane()    . setLayout( layout);
            setTitle            ("Registration of JGuiB v3.1");
            registerButton      .setText("Register");
            registerButton      .addActionListener( new DialogRegistrationRegisterListener(this));
            cancelButton        .setText("Cancel");
            cancelButton        .addActionListener( new DialogRegistrationCancelListener(this));
            // Style 1 is Font.BOLD, so both labels are bold 12-point Dialog.
            nameLabel           .setFont( new Font("Dialog", 1, 12));
            nameLabel           .setText("User's Name :");
            codeLabel           .setFont( new Font("Dialog", 1, 12));
            codeLabel           .setText("Registration Code :");

            nameField           .setText("");
            codeField           .setText("");

            layout              .setWidth(  523);
            layout              .setHeight( 212);

            getContentPane()    .add( cancelButton  , new XYConstraints(400, 161, 80, 30));
            getContentPane()    .add( registerButton, new XYConstraints(300, 161, 92, 30));
            getContentPane()    .add( nameLabel     , new XYConstraints( 33,  50, 120, 33));
            getContentPane()    .add( nameField     , new XYConstraints(127,  45, 169, 40));
            getContentPane()    .add( codeField     , new XYConstraints(127,  99, 380, 40));
            getContentPane()    .add( codeLabel     , new XYConstraints(  6, 100, 120, 33));

            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

            Dimension frameSize = new Dimension(layout.getWidth(), layout.getHeight());

            if(frameSize.height > screenSize.height)
               frameSize.height = screenSize.height;

            if(frameSize.width > screenSize.width)
               frameSize.width = screenSize.width;

            // Centers the dialog from the layout's 523×212 size; on a 1920×1080 screen the corner
            // is (698, 434), since integer division drops the half pixel.
            setLocation(( screenSize.width - layout.getWidth())/2,(  screenSize.height - layout.getHeight())/2);

            // The saved name and code are loaded first; when Register accepts them, both fields
            // and the Register button are disabled, leaving only Cancel active.
            nameField.setText( Setting.GetName());
            codeField.setText( Setting.GetRegistrationCode());

            if( Register.IsRegistered( nameField.getText(), codeField.getText()))
            {
                nameField.setEnabled( false);
                codeField.setEnabled( false);
                registerButton.setEnabled( false);
            }

            // pack() runs after all components are added, so the computed preferred size covers
            // every one of them.
            pack();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Only hides the dialog without disposing it, so showing it again keeps whatever was typed.
     */
    final void cancel()
    {
        setVisible(false);
    }

    final void register()
    {
        // The code is checked against the fixed string "JGuiB v3.1" rather than the typed name;
        // the name is only passed on to Setting together with the code.
        if(Register.IsRegistered("JGuiB v3.1", codeField.getText()))
        {
            Setting setting=new Setting();
            setting.SetRegistrationCode(nameField.getText(), codeField.getText());

            // On success a message is shown and the dialog hidden; on failure only the error
            // message appears and the dialog stays open for another try.
            JOptionPane.showMessageDialog(this,"Register successfully!!");
            setVisible(false);
        }
        else
            JOptionPane.showMessageDialog(this,"Error with  user's name or registration code!!");
    }
}
