package hospital.javagui;

import hospital.javagui.domain.Register;
import hospital.javagui.domain.Setting;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class JPanel_LogoTab extends JPanel
{
  private JButton registrationButton = new JButton();
  private JLabel statusLabel = new JLabel();
  private JLabel boomerLabel = new JLabel();
  private JLabel copyrightLabel = new JLabel();
  private JLabel payPalLabel = new JLabel();
  private JLabel emailLabel = new JLabel();
  private JLabel titleLabel = new JLabel();
  private JLabel jguibLabel = new JLabel();
  private JLabel registrationCodeLabel = new JLabel();
  private JLabel plotLabel = new JLabel();
  private JLabel registeredLabel = new JLabel();
  private JLabel subtitleLabel = new JLabel();
  private JLabel authorsLabel = new JLabel();
  /**
   * Set by the constructor; Registration_mouseClicked is the only method that uses it.
   */
  private MainFrame mainFrame;

  public JPanel_LogoTab(MainFrame owner)
  {
    this.mainFrame = owner;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setLayout(null);
    this.plotLabel.setBounds(new Rectangle(60, 75, 280, 171));
    this.plotLabel.setRequestFocusEnabled(true);
    // Image files are resolved through IconFactory.GetIconPath. An ImageIcon built from a path
    // that cannot be loaded gives an empty icon rather than throwing, so a missing file just
    // leaves the label blank.
    this.plotLabel.setIcon(new ImageIcon(IconFactory.GetIconPath("Plot.gif")));
    this.registeredLabel.setBounds(new Rectangle(65, 300, 300, 40));
    this.registeredLabel.setRequestFocusEnabled(true);
    this.registeredLabel.setText("< Registered full version >");
    this.registeredLabel.setFont(new Font("Times New Roman", Font.BOLD, 20));

    // registeredLabel shows only when Register.IsRegistered accepts the code from Setting. The
    // same check below gives registrationCodeLabel the opposite visibility, so exactly one of the
    // two is shown. Nothing in this class recomputes this after construction.
    if (Register.IsRegistered("JGuiB v3.1", Setting.GetRegistrationCode()))
    {
      this.registeredLabel.setVisible(true);
    }
    else
    {
      this.registeredLabel.setVisible(false);
    }

    this.registrationCodeLabel.setBounds(new Rectangle(80, 269, 185, 40));
    this.registrationCodeLabel.setRequestFocusEnabled(true);
    this.registrationCodeLabel.setIcon(new ImageIcon(IconFactory.GetIconPath("RegCode.gif")));
    this.registrationCodeLabel.setToolTipText("Stop! No registration is required.");
    this.registrationCodeLabel.setForeground(Color.lightGray);

    this.registrationCodeLabel.addMouseListener(new PayPalClickListener(this));

    if (Register.IsRegistered("JGuiB v3.1", Setting.GetRegistrationCode()))
      this.registrationCodeLabel.setVisible(false);
    else
    {
      this.registrationCodeLabel.setVisible(true);
    }
    this.subtitleLabel.setBounds(new Rectangle(28, 326, 280, 20));
    this.subtitleLabel.setRequestFocusEnabled(true);
    this.subtitleLabel.setFont(new Font("Times New Roman", Font.BOLD, 18));
    this.titleLabel.setBounds(new Rectangle(30, 20, 482, 36));
    this.titleLabel.setRequestFocusEnabled(true);
    this.titleLabel.setText("JGuiB (Java GUI for BOOMER) v3.1.b012714");
    this.titleLabel.setFont(new Font("Times New Roman", Font.BOLD, 20));
    this.copyrightLabel.setBounds(new Rectangle(611, 41, 193, 31));
    this.copyrightLabel.setRequestFocusEnabled(true);
    this.copyrightLabel.setText("2003-2014 (c)");
    this.copyrightLabel.setFont(new Font("Times New Roman", Font.PLAIN, 18));
    this.authorsLabel.setIcon(new ImageIcon(IconFactory.GetIconPath("authors.png")));
    this.authorsLabel.setBackground(SystemColor.window);
    this.authorsLabel.setBounds(new Rectangle(375, 76, 350, 200));
    this.payPalLabel.setBounds(new Rectangle(345, 259, 365, 31));
    this.payPalLabel.setRequestFocusEnabled(true);
    this.payPalLabel.setForeground(Color.blue);
    this.payPalLabel.setFont(new Font("Times New Roman", Font.PLAIN, 18));

    this.payPalLabel.addMouseListener(new EmailClickListener(this));

    this.boomerLabel.setBounds(new Rectangle(375, 294, 360, 31));
    this.boomerLabel.setRequestFocusEnabled(true);
    this.boomerLabel.setText("BOOMER: www.boomer.org");
    this.boomerLabel.setForeground(Color.blue);
    this.boomerLabel.setFont(new Font("Times New Roman", Font.PLAIN, 18));

    this.boomerLabel.addMouseListener(new BoomerWebsiteClickListener(this));

    this.jguibLabel.setBounds(new Rectangle(375, 331, 358, 31));
    this.jguibLabel.setRequestFocusEnabled(true);
    this.jguibLabel.setText("JGuiB: www.site.example/app");
    this.jguibLabel.setForeground(Color.blue);
    this.jguibLabel.setFont(new Font("Times New Roman", Font.PLAIN, 18));

    this.jguibLabel.addMouseListener(new JGuiBWebsiteClickListener(this));

    this.statusLabel.setFont(new Font("Times New Roman", Font.BOLD, 18));
    this.statusLabel.setRequestFocusEnabled(true);
    // Starts empty, so the red label shows nothing until text is set on it.
    this.statusLabel.setText("");
    this.statusLabel.setForeground(Color.red);
    this.statusLabel.setBounds(new Rectangle(605, 13, 108, 30));
    this.registrationButton.setBounds(new Rectangle(250, 280, 28, 28));
    this.registrationButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Registration.gif")));
    this.registrationButton.setToolTipText("JGuiB Registration");
    this.registrationButton.setText("");

    // the button stays hidden whether registered or not
    if (Register.IsRegistered("JGuiB v3.1", Setting.GetRegistrationCode()))
      this.registrationButton.setVisible(false);
    else
      this.registrationButton.setVisible(false);

    this.registrationButton.addMouseListener(new RegistrationClickListener(this));

    this.emailLabel.addMouseListener(new EmailClickListener(this));
    this.emailLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    this.emailLabel.setForeground(Color.blue);
    this.emailLabel.setText("support@mail.example");
    this.emailLabel.setRequestFocusEnabled(true);
    this.emailLabel.setBounds(new Rectangle(280, 274, 130, 31));

    // With a null layout, components added earlier sit higher in the z-order and are painted over
    // later ones where their bounds overlap.
    this.add(this.plotLabel, null);
    this.add(this.registrationButton, null);
    this.add(this.registeredLabel, null);

    this.add(this.copyrightLabel, null);

    this.add(this.titleLabel, null);

    this.add(this.subtitleLabel, null);

    this.add(this.jguibLabel, null);
    this.add(this.boomerLabel, null);

    this.add(this.payPalLabel, null);
    this.add(this.registrationCodeLabel, null);
    this.add(this.authorsLabel, null);

    this.add(this.statusLabel, null);
    this.add(this.emailLabel, null);
  }

  /**
   * Ignores its MouseEvent and forwards to the owner's onRegistrationClicked with a null argument.
   */
  public void Registration_mouseClicked(MouseEvent e)
  {
    this.mainFrame.onRegistrationClicked(null);
  }

  /**
   * Opens a fixed site through BrowserLauncher.openURL; any exception is caught and dropped, so
   * the click does nothing visible on failure.
   */
  public void BOOMERwebsite_mouseClicked(MouseEvent e)
  {
    try{
		BrowserLauncher.openURL("http://www.boomer.org");
	  }catch(Exception ex){
	  }
  }

  /**
   * Uses a mailto address, so the result depends on the desktop's mail handler; failures are
   * dropped as in the other link handlers.
   */
  public void Email_mouseClicked(MouseEvent e)
  {
    try{
		BrowserLauncher.openURL("mailto:support@mail.example");
	  }catch(Exception ex){
	  }
  }

  /**
   * Follows the same pattern as the other link handlers, with its own fixed address.
   */
  public void JGuiBwebsite_mouseClicked(MouseEvent e)
  {
    try{
		BrowserLauncher.openURL("http://www.site.example/app");
	  }catch(Exception ex){
	  }
  }

  /**
   * Opens the same site as JGuiBwebsite_mouseClicked with a trailing slash added, and likewise
   * drops any exception.
   */
  public void PayPal_mouseClicked(MouseEvent e)
  {
	  try{
			BrowserLauncher.openURL("http://www.site.example/app/");
		  }catch(Exception ex){
		  }
  }
}
