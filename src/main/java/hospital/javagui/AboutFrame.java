/*
 * Builds a fixed-size about window. The constructor creates the remaining components and calls
 * jbInit, which centers the frame, places every component by absolute bounds on a null-layout
 * content pane, and attaches listeners. Two separate Register.IsRegistered checks on the name and
 * code from Setting choose the status label text and whether the Register button is shown and
 * given a listener. The four public mouseClicked methods each pass a fixed address to
 * BrowserLauncher.openURL. showRegistrationDialog opens a new DialogRegistration, and close only
 * hides the frame.
 */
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
 * Content and registration status are set up once, during construction, and nothing in this class
 * refreshes them afterwards.
 */
public class AboutFrame extends JFrame{
  
   private JButton registerButton;
   private JButton okButton;
   private JLabel contactLabel;
   private JLabel registerLabel;
   private JLabel resolutionLabel;
   private JLabel payPalLabel;
   private JLabel logoLabel = new JLabel();
   private JLabel titleLabel;
   private JLabel copyrightLabel;
   private JLabel supportLabel;   
   private JLabel plotLabel = new JLabel();
   private JLabel boomerLabel;
   private JLabel jguibLabel;
   private JTextArea authorsArea;    
   
   ///<summary>
   /// AboutFrame Constructor
   ///</summary>   
   public AboutFrame() {
      // Built here because jbInit configures these; logoLabel and plotLabel are created in their
      // field declarations.
      payPalLabel = new JLabel();
      resolutionLabel = new JLabel();
      titleLabel = new JLabel();
      copyrightLabel = new JLabel();
      authorsArea = new JTextArea();
      supportLabel = new JLabel();
      boomerLabel = new JLabel();
      jguibLabel = new JLabel();
      okButton = new JButton();
      registerLabel = new JLabel();
      registerButton = new JButton();
      contactLabel = new JLabel();
      // Any exception from jbInit is printed and swallowed, so the constructor still returns a
      // frame, possibly with some components not yet configured or added.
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
      
      // The size is set first because the centering below reads it back through getSize.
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
      // Centering uses the fixed 600x350 size, so a 1280x1024 screen puts the frame at (340, 337);
      // a screen narrower or shorter than the frame gives a negative coordinate on that axis.
      this.setLocation( (wndSize.width - this.getSize().width) / 2, 
                        (wndSize.height - this.getSize().height) / 2);
      
      
      //Configure Logo
      this.logoLabel.setBounds(new Rectangle(0, 0, 277, 59));
      this.logoLabel.setRequestFocusEnabled(true);
      this.logoLabel.setIcon(new ImageIcon(IconFactory.GetIconPath("JGuiB.png")));
      this.logoLabel.setForeground(Color.lightGray);
      this.logoLabel.setBorder(BorderFactory.createRaisedBevelBorder());
      
      //Configure Plot
      this.plotLabel.setBounds(new Rectangle(0, 59, 280, 171));
      this.plotLabel.setRequestFocusEnabled(true);
      this.plotLabel.setIcon(new ImageIcon(IconFactory.GetIconPath("Plot.gif")));
      this.plotLabel.setForeground(Color.lightGray);
      this.plotLabel.setBorder(BorderFactory.createRaisedBevelBorder());
      
      //Configure PayPal
      this.payPalLabel.setBounds(new Rectangle(15, 234, 135, 31));
      this.payPalLabel.setRequestFocusEnabled(true);
      this.payPalLabel.setIcon(new ImageIcon(IconFactory.GetIconPath("RegCode.gif")));      
      this.payPalLabel.setToolTipText("click here to link JGuiB registration center");
      this.payPalLabel.setForeground(Color.lightGray);
      this.payPalLabel.addMouseListener(new AboutFramePayPalListener(this));
      
      //Configure Screen Resolution
      this.resolutionLabel.setBounds(new Rectangle(15, 267, 280, 20));
      this.resolutionLabel.setRequestFocusEnabled(true);
      this.resolutionLabel.setText("Best screen resolution = 1280x1024\n");
      this.resolutionLabel.setFont(new Font("Times New Roman", Font.BOLD, 14));
      
      //Configure Title
      this.titleLabel.setBounds(new Rectangle(280, 5, 300, 20));
      this.titleLabel.setRequestFocusEnabled(true);
      this.titleLabel.setText("JGuiB\u00AE (Java GUI for BOOMER) v3.1 (built on Sept. 11, 2013)");
      this.titleLabel.setFont(new Font("Times New Roman", Font.BOLD, 14));
      
      //Configure Copyright
      this.copyrightLabel.setBounds(new Rectangle(280, 32, 300, 20));
      this.copyrightLabel.setRequestFocusEnabled(true);
      this.copyrightLabel.setText("2003-2014 Copyright\u00AE");
      this.copyrightLabel.setFont(new Font("Times New Roman", Font.PLAIN, 13));
      
      //Configure Authors
      this.authorsArea.setText( "  Authors:"
                             + "\n     Idea: Alex Sample, PhD"
                             + "\n     Algorithm and Maintain:"
                             + "\n       Jordan Example, MS"
                             + "\n     Institute:"
                             + "\n       College of Pharmacy,"
                             + "\n       Example Medical University");
      this.authorsArea.setTabSize(8);
      this.authorsArea.setBackground(SystemColor.window);
      this.authorsArea.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.authorsArea.setBounds(new Rectangle(280, 60, 313, 131));
      
      //Configure Email
      this.supportLabel.setBounds(new Rectangle(285, 193, 316, 31));
      this.supportLabel.setRequestFocusEnabled(true);
      this.supportLabel.setText("Tech & Service support: support@mail.example");
      this.supportLabel.setForeground(Color.blue);
      this.supportLabel.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.supportLabel.addMouseListener(new AboutFrameEmailListener(this));
      
      //Configure BOOMER website
      this.boomerLabel.setBounds(new Rectangle(285, 219, 314, 31));
      this.boomerLabel.setRequestFocusEnabled(true);
      this.boomerLabel.setText("BOOMER website: http://www.boomer.org/");
      this.boomerLabel.setForeground(Color.blue);
      this.boomerLabel.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.boomerLabel.addMouseListener(new AboutWebsiteListener(this));
      
      //Configure JGuiB website
      this.jguibLabel.setBounds(new Rectangle(285, 244, 313, 31));
      this.jguibLabel.setRequestFocusEnabled(true);
      this.jguibLabel.setText("JGuiB website: http://www.jguib.example/jguib/");
      this.jguibLabel.setForeground(Color.blue);
      this.jguibLabel.setFont(new Font("Times New Roman", Font.PLAIN, 15));
      this.jguibLabel.addMouseListener(new AboutFrameWebsiteListener(this));
      
      //Configure OK
      this.okButton.setBounds(new Rectangle(530, 290, 60, 20));
      this.okButton.setActionCommand("");
      this.okButton.setText("OK");
      this.okButton.addActionListener(new AboutFrameCloseListener(this));
      // Because the layout is null, the setBounds calls above and below alone decide each
      // component's position and size.
      this.getContentPane().setLayout(null);
      this.getContentPane().setBackground(Color.white);
      this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      this.setLocale(Locale.getDefault());
      
      //Configure Register text
      this.registerLabel.setFont(new Font("Times New Roman", Font.BOLD, 12));
      this.registerLabel.setRequestFocusEnabled(true);
      // Both branches use the same color and bounds; only the text differs, depending on whether
      // the stored name and code pass Register.IsRegistered.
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
      // Zero insets give the button text the whole 60x20 bounds instead of losing space to the
      // default margin.
      this.registerButton.setMargin(new Insets(0, 0, 0, 0));
      this.registerButton.setText("Register");      
      // The registration check runs again here rather than reusing the earlier result; when
      // registered, the button is hidden and never gets an action listener, so it has no
      // registration action attached.
      if (Register.IsRegistered (Setting.GetName(), Setting.GetRegistrationCode())) {
         registerButton.setVisible(false);
      }
      else {
         registerButton.setVisible(true);
         registerButton.addActionListener(new AboutFrameRegistrationListener(this));  
      }
      
      //Configure Contacts Label
      contactLabel.addMouseListener(new AboutFrameEmailListener(this));
      contactLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
      contactLabel.setForeground(Color.blue);
      contactLabel.setText("support@mail.example");
      contactLabel.setRequestFocusEnabled(true);
      contactLabel.setBounds(new Rectangle(280, 274, 130, 31));
      
      //Add all components to content
      this.getContentPane().add(logoLabel, null);
      this.getContentPane().add(plotLabel, null);
      this.getContentPane().add(titleLabel, null);      
      this.getContentPane().add(authorsArea, null);   
      this.getContentPane().add(okButton, null); 
      this.getContentPane().add(registerLabel, null);
      this.getContentPane().add(registerButton, null);
      this.getContentPane().add(payPalLabel, null);
      this.getContentPane().add(resolutionLabel, null);
      this.getContentPane().add(supportLabel, null); 
      this.getContentPane().add(boomerLabel, null);
      this.getContentPane().add(jguibLabel, null);
      this.getContentPane().add(copyrightLabel, null);
      this.getContentPane().add(contactLabel, null);
   }   

   ///<summary>
   /// Event when the BOOMER website link is clicked
   ///</summary>   
   public void BOOMERwebsite_mouseClicked(MouseEvent e) 
   {
      try {
         // Any exception from opening the address is caught and ignored, here and in the three
         // handlers below, so a failed launch shows no message.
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
         // A mailto address goes through the same openURL call as the web links, leaving how it is
         // opened to BrowserLauncher.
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
      // This frame is passed as the first constructor argument, and a new dialog is built on every
      // call.
      DialogRegistration dialog = new DialogRegistration(AboutFrame.this, "Registration", false);
      dialog.show();      
   }      
      
   ///<summary>
   /// close AboutFrame
   ///</summary>
   final void close()
   {
      // hide keeps the frame and its components, so it can be shown again without rebuilding; only
      // the title-bar close button disposes it, through DISPOSE_ON_CLOSE.
      this.hide();   
   }
}
