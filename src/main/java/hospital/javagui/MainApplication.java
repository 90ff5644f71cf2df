/*
 * Starts the application. main switches to the cross-platform look and feel, printing any failure
 * and carrying on. The constructor then turns on decorated frames, builds and validates the main
 * and about frames, and centres and shows only the main frame.
 */
package hospital.javagui;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.UIManager;

public class MainApplication
{
  private boolean initialized = false;

  public MainApplication() {
    // Decoration applies only to frames created after it is requested.
    AboutFrame.setDefaultLookAndFeelDecorated(true);
    MainFrame.setDefaultLookAndFeelDecorated(true);
    MainFrame mainFrame = new MainFrame();
    AboutFrame aboutFrame = new AboutFrame();
    aboutFrame.validate();

    mainFrame.validate();

    // Example: a 1024x900 frame on a 1280x800 screen is clamped to height 800 and placed at (128,
    // 0).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension mainSize = mainFrame.getSize();
    if (mainSize.height > screenSize.height)
      mainSize.height = screenSize.height;
    if (mainSize.width > screenSize.width)
      mainSize.width = screenSize.width;
    mainFrame.setLocation((screenSize.width - mainSize.width) / 2, (screenSize.height - mainSize.height) / 2);

    mainFrame.setVisible(true);
  }

  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    new MainApplication();
  }
}
