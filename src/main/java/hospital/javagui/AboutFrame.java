package hospital.javagui;

import hospital.javagui.domain.Register;
import hospital.javagui.domain.Setting;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * About window laid out with absolute bounds on a fixed 600x350 frame.
 */
public class AboutFrame extends JFrame{
  
   private JButton registerButton;
   private JButton jButton2;
   private JLabel registerLabel2;
   private JLabel registerLabel;
   private JLabel jLabel13;
   private JLabel jLabel10;
   private JLabel jLabel1 = new JLabel();
   private JLabel jLabel5;
   private JLabel jLabel7;
   private JLabel jLabel6;   
   private JLabel jLabel2 = new JLabel();
   private JLabel jLabel3;
   private JLabel jLabel9;
   private JTextArea jTextArea1;    
   
   ///<summary>
   /// AboutFrame Constructor
   ///</summary>   
   public AboutFrame() {
      // Built here because jbInit configures these; jLabel1 and jLabel2 are created in their field
      // declarations.
      jLabel10 = new JLabel();
      jLabel13 = new JLabel();
      jLabel5 = new JLabel();
      jLabel7 = new JLabel();
      jTextArea1 = new JTextArea();
      jLabel6 = new JLabel();
      jLabel3 = new JLabel();
      jLabel9 = new JLabel();
      jButton2 = new JButton();
      registerLabel = new JLabel();
      registerButton = new JButton();
      registerLabel2 = new JLabel();
      // An exception from jbInit is only printed, so the frame may open with only some components
      // set up.
      try {
         jbInit();
      }
      catch(Exception ex) {
         ex.printStackTrace();
      }
   }

   ///<summary>
   /// AboutFrame Component Initialization
   ///</summary>     
   private void jbInit()throws Exception {
      
      // The size must be set before the centering below, which reads it back through getSize().
      this.setSize(new Dimension(600, 350));
      this.setTitle("About JGuiB v3.1");

      // get a reference to the default toolkit  
      Toolkit theKit = Toolkit.getDefaultToolkit();
      // Get the current screen size  
      Dimension wndSize = theKit.getScreenSize();
      
      Dimension frameSize = this.getSize();
      
      if (frameSize.height > wndSize.height) {
         frameSize.height = wndSize.height;
      }
      if (frameSize.width > wndSize.width) {
         frameSize.width = wndSize.width;
      }
      // Centers on the primary screen using the frame's size, e.g. 600x350 on 1280x1024 gives
      // (340, 337).
      this.setLocation( (wndSize.width - this.getSize().width) / 2, 
                        (wndSize.height - this.getSize().height) / 2);
      
      
      //Configure Logo
      this.jLabel1.setBounds(new Rectangle(0, 0, 277, 59));
      this.jLabel1.setRequestFocusEnabled(true);
      this.jLabel1.setIcon(new ImageIcon(IconFactory.GetIconPath("JGuiB.png")));
      this.jLabel1.setForeground(Color.lightGray);
      this.jLabel1.setBorder(BorderFactory.createRaisedBevelBorder());
      
      //Configure Plot
      this.jLabel2.setBounds(new Rectangle(0, 59, 280, 171));
      this.jLabel2.setRequestFocusEnabled(true);
      this.jLabel2.setIcon(new ImageIcon(IconFactory.GetIconPath("Plot.gif")));
      this.jLabel2.setForeground(Color.lightGray);
      this.jLabel2.setBorder(BorderFactory.createRaisedBevelBorder());
      
      //Configure PayPal
      this.jLabel10.setBounds(new Rectangle(15, 234, 135, 31));
      this.jLabel10.setRequestFocusEnabled(true);
      this.jLabel10.setIcon(new ImageIcon(IconFactory.GetIconPath("RegCode.gif")));      
      this.jLabel10.setToolTipText("click here to link JGuiB registration center");
      this.jLabel10.setForeground(Color.lightGray);
      this.jLabel10.addMouseListener(new AboutFramePayPalListener(this));
      
      //Configure Screen Resolution
      this.jLabel13.setBounds(new Rectangle(15, 267, 280, 20));
      this.jLabel13.setRequestFocusEnabled(true);
      this.jLabel13.setText("Best screen resolution = 1280x1024\n");
      this.jLabel13.setFont(new Font("Times New Roman", Font.BOLD, 14));
      
      //Configure Title
      this.jLabel5.setBounds(new Rectangle(280, 5, 300, 20));
      this.jLabel5.setRequestFocusEnabled(true);
      this.jLabel5.setText("JGuiB\u00AE (Java GUI for BOOMER) v3.1 (built on Sept. 11, 2013)");
      this.jLabel5.setFont(new Font("Times New Roman", Font.BOLD, 14));
      
      //Configure Copyright
      this.jLabel7.setBounds(new Rectangle(280, 32, 300, 20));
      this.jLabel7.setRequestFocusEnabled(true);
      this.jLabel7.setText("2003-2014 Copyright\u00AE");
      this.jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, 13));
      
      //Configure Authors
      this.jTextArea1.setText( "  Authors:"
                             + "\n     Idea: Alex Sample, PhD"
                             + "\n     Algorithm and Maintain:"
                             + "\n       Jordan Example, MS"
                             + "\n     Institute:"
                             + "\n       College of Pharmacy,"
                             + "\n       Example Medical University");
      this.jTextArea1.setTabSize(8);
      this.jTextArea1.setBackground(SystemColor.window);
      this.jTextArea1.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.jTextArea1.setBounds(new Rectangle(280, 60, 313, 131));
      
      //Configure Email
      this.jLabel6.setBounds(new Rectangle(285, 193, 316, 31));
      this.jLabel6.setRequestFocusEnabled(true);
      this.jLabel6.setText("Tech & Service support: support@mail.example");
      this.jLabel6.setForeground(Color.blue);
      this.jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.jLabel6.addMouseListener(new AboutFrameEmailListener(this));
      
      //Configure BOOMER website
      this.jLabel3.setBounds(new Rectangle(285, 219, 314, 31));
      this.jLabel3.setRequestFocusEnabled(true);
      this.jLabel3.setText("BOOMER website: http://www.boomer.org/");
      this.jLabel3.setForeground(Color.blue);
      this.jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.jLabel3.addMouseListener(new AboutWebsiteListener(this));
      
      //Configure JGuiB website
      this.jLabel9.setBounds(new Rectangle(285, 244, 313, 31));
      this.jLabel9.setRequestFocusEnabled(true);
      this.jLabel9.setText("JGuiB website: http://www.jguib.example/jguib/");
      this.jLabel9.setForeground(Color.blue);
      this.jLabel9.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.jLabel9.addMouseListener(new AboutFrameWebsiteListener(this));
      
      //Configure OK
      this.jButton2.setBounds(new Rectangle(530, 290, 60, 20));
      this.jButton2.setActionCommand("");
      this.jButton2.setText("OK");
      this.jButton2.addActionListener(new AboutFrameCloseListener(this));
      // With no layout manager, each component is placed only by its setBounds call, so a
      // component without bounds has zero size.
      this.getContentPane().setLayout(null);
      this.getContentPane().setBackground(Color.white);
      // The title bar close disposes the frame, while close() only hides it.
      this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      this.setLocale(Locale.getDefault());
      
      //Configure Register text
      this.registerLabel.setFont(new Font("Times New Roman", Font.BOLD, 12));
      this.registerLabel.setRequestFocusEnabled(true);
      // Registration is checked again for the button below, so both checks must use the same name
      // and code.
      if (Register.IsRegistered (Setting.GetName(), Setting.GetRegistrationCode())) {
         registerLabel.setText("Registered version");
         registerLabel.setForeground(Color.red);
         registerLabel.setBounds(new Rectangle(15, 290, 433, 30));
      }
      else {
         registerLabel.setText("Trial  Version");
         registerLabel.setForeground(Color.red);
         registerLabel.setBounds(new Rectangle(15, 290, 433, 30));
      }

      
      //Configure Register Button
      this.registerButton.setBounds(new Rectangle(450, 290, 60, 20));
      this.registerButton.setAlignmentX((float) 0.0);
      this.registerButton.setAlignmentY((float) 0.0);
      this.registerButton.setMargin(new Insets(0, 0, 0, 0));
      this.registerButton.setText("Register");      
      // The register listener is attached only in trial mode, so a registered copy has a hidden
      // button with no handler.
      if (Register.IsRegistered (Setting.GetName(), Setting.GetRegistrationCode())) {
         registerButton.setVisible(false);
      }
      else {
         registerButton.setVisible(true);
         registerButton.addActionListener(new AboutFrameRegistrationListener(this));  
      }
      
      //Configure Contacts Label
      registerLabel2.addMouseListener(new AboutFrameEmailListener(this));
      registerLabel2.setFont(new Font("Times New Roman", Font.PLAIN, 12));
      registerLabel2.setForeground(Color.blue);
      registerLabel2.setText("support@mail.example");
      registerLabel2.setRequestFocusEnabled(true);
      registerLabel2.setBounds(new Rectangle(280, 274, 130, 31));
      
      //Add all components to content
      this.getContentPane().add(jLabel1, null);
      this.getContentPane().add(jLabel2, null);
      this.getContentPane().add(jLabel5, null);      
      this.getContentPane().add(jTextArea1, null);   
      this.getContentPane().add(jButton2, null); 
      this.getContentPane().add(registerLabel, null);
      this.getContentPane().add(registerButton, null);
      this.getContentPane().add(jLabel10, null);
      this.getContentPane().add(jLabel13, null);
      this.getContentPane().add(jLabel6, null); 
      this.getContentPane().add(jLabel3, null);
      this.getContentPane().add(jLabel9, null);
      this.getContentPane().add(jLabel7, null);
      this.getContentPane().add(registerLabel2, null);
   }   

   ///<summary>
   /// Event when the BOOMER website link is clicked
   ///</summary>   
   public void BOOMERwebsite_mouseClicked(MouseEvent e) 
   {
      try {
         // A failure to open the link is ignored, so the user sees no message.
         BrowserLauncher.openURL("http://www.boomer.org/");
      }
      catch(Exception err) {
      }      
   }
   
   ///<summary>
   /// Event when the Email link is clicked
   ///</summary>   
   public void Email_mouseClicked(MouseEvent e) 
   {
      try {
         // Hands a mailto URL to the same launcher, so opening it depends on the system mail
         // handler.
         BrowserLauncher.openURL("mailto:support@mail.example");
      }
      catch(Exception err) {
      }     
   }

   ///<summary>
   /// Event when the JGuiB website link is clicked
   ///</summary>   
   public void JGuiBwebsite_mouseClicked(MouseEvent e) 
   {
      try {
         BrowserLauncher.openURL("http://www.jguib.example/jguib/");
      }
      catch(Exception err) {
      }       
   }
   
   ///<summary>
   /// Event when the PayPal link is clicked
   ///</summary>   
   public void PayPal_mouseClicked(MouseEvent e) 
   {
      try {
         BrowserLauncher.openURL("http://www.jguib.example/register/");
      }
      catch(Exception err) {
      }      
   }
   
   ///<summary>
   /// Show Registration Dialog
   ///</summary>
   final void showRegistrationDialog()
   {
      // Each call creates a new dialog owned by this frame.
      DialogRegistration dialog = new DialogRegistration(AboutFrame.this, "Registration", false);
      dialog.show();      
   }      
      
   ///<summary>
   /// close AboutFrame
   ///</summary>
   final void close()
   {
      // Hides without disposing, so the same frame can be shown again.
      this.hide();   
   }
}
