/*
 * Builds the main application window and runs its project lifecycle: a logo tab and three editing
 * panels (model, data, result) sit in a tab pane, alongside a menu bar and an icon column whose
 * listener objects call back into this frame's on...Clicked and action methods. Before any layout
 * is done, the constructor makes sure the stored program path names an existing file, and ends the
 * process if the user cancels. The configReader field is the shared project state: null means the
 * panels are not tied to a file, and non-null supplies the path that saveProject writes back to.
 * newProject, openProject, saveProjectAs and both exit paths read or reset that field. Project
 * actions, the user guide and tab switching are all gated by Register.IsRegistered, and tab
 * changes run the panels' Debug validation and SetData refresh through jTabbedPane_stateChanged.
 */
package hospital.javagui;

import hospital.javagui.domain.ConfigReader;
import hospital.javagui.domain.ConfigWriter;
import hospital.javagui.domain.Register;
import hospital.javagui.domain.Setting;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

public class MainFrame extends JFrame {

    // set default registration message
    private String registrationMessage = "Please get a free registration code first to open all JGuiB functions.\nJGuiB Registration Center: http://pharma-lab.example/register/";

    /**
     * Created once in the constructor and reused, so onAboutClicked and showAboutFrame both show
     * this same instance; its menu item and button are hidden.
     */
    private AboutFrame aboutFrame;
    /**
     * Index of the last tab change that jTabbedPane_stateChanged accepted. It is compared with the
     * newly selected index to decide which panel's Debug check runs, and newProject sets it to -1
     * so that rebuilding the tabs triggers no check.
     */
    private int currentTabIndex;
    /**
     * Non-null only after openProject loaded a file or saveProjectAs chose one. saveProject takes
     * its target path from it, and exitApplication and processWindowEvent read a null value after
     * Save As as meaning no file was chosen.
     */
    public ConfigReader configReader;
    private JPanel contentPane;
    /**
     * Built as a modal dialog owned by this frame, so onRegistrationClicked blocks until the
     * dialog is closed.
     */
    private DialogRegistration registrationDialog;
    /**
     * Shows the error text that a panel's Debug method returns when the user tries to leave that
     * tab.
     */
    private JFrameOptionPane messageDialog;
    /**
     * The icon buttons are 28x28 pixels. Most sit in a column at x=782, just right of the
     * 779-pixel-wide tab pane; the four help buttons sit on a hidden row at y=440.
     */
    private JButton auxWindowsButton;
    private JButton copyPasteButton;
    private JButton helpVideoButton;
    private JButton exitButton;
    private JButton boomerPathButton;
    private JButton userGuideButton;
    private JButton newProjectButton;
    private JButton openProjectButton;
    private JButton registrationButton;
    private JButton saveProjectButton;
    private JButton saveProjectAsButton;
    private JButton jguibWebsiteButton;
    private JButton aboutButton;
    private JButton boomerWebsiteButton;
    private JButton howToButton;
    private JMenuBar menuBar;
    /**
     * Menu items repeat the button actions through their own listener classes. auxWindowsItem and
     * copyPasteItem belong to popupMenu, not to the menu bar.
     */
    private JMenuItem auxWindowsItem;
    private JMenuItem copyPasteItem;
    private JMenuItem exitItem;
    private JMenuItem userGuideItem;
    private JMenuItem newProjectItem;
    private JMenuItem openProjectItem;
    private JMenuItem saveProjectItem;
    private JMenuItem saveProjectAsItem;
    private JMenuItem aboutItem;
    private JMenuItem boomerWebsiteItem;
    private JMenuItem boomerPathItem;
    private JMenuItem jguibWebsiteItem;
    private JMenuItem registrationItem;

    private JMenu configurationMenu;
    private JMenu fileMenu;
    private JMenu helpMenu;
    /**
     * The panel fields are package-private so code in this package can reach them. newProject
     * replaces all four instances, so a reference taken earlier points at a panel that is no
     * longer shown.
     */
    JPanel_Data dataPanel;
    private JPanel_LogoTab logoPanel;
    JPanel_PK_Model modelPanel;
    JPanel_Result resultPanel;
    /**
     * Opened only by showPopupMenu, which is reached from the hidden howToButton.
     */
    private JPopupMenu popupMenu;
    /**
     * Holds the four tabs in the fixed order logo, model, data, result, and is the only component
     * that fills the left part of the window.
     */
    JTabbedPane tabbedPane;

    /**
     * Creates every component first. The setup inside the try block depends on these fields
     * already being non-null, because listeners and layout calls refer to them.
     */
    public MainFrame() {

        // components
        logoPanel = new JPanel_LogoTab(this);
        modelPanel = new JPanel_PK_Model(this);
        dataPanel = new JPanel_Data(this);
        resultPanel = new JPanel_Result(this);

        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        newProjectItem = new JMenuItem();
        openProjectItem = new JMenuItem();
        saveProjectItem = new JMenuItem();
        saveProjectAsItem = new JMenuItem();
        exitItem = new JMenuItem();
        tabbedPane = new JTabbedPane();
        // Starts at 0 because the first addTab call selects the logo tab, which is index 0.
        currentTabIndex = 0;
        configurationMenu = new JMenu();
        boomerPathItem = new JMenuItem();
        helpMenu = new JMenu();
        boomerWebsiteItem = new JMenuItem();
        jguibWebsiteItem = new JMenuItem();
        userGuideItem = new JMenuItem();
        aboutItem = new JMenuItem();
        messageDialog = new JFrameOptionPane();
        aboutFrame = new AboutFrame();
        registrationItem = new JMenuItem();
        // Owned by this frame and modal.
        registrationDialog = new DialogRegistration(this, "Registration", true);
        newProjectButton = new JButton();
        openProjectButton = new JButton();
        saveProjectButton = new JButton();
        saveProjectAsButton = new JButton();
        exitButton = new JButton();
        boomerPathButton = new JButton();
        userGuideButton = new JButton();
        aboutButton = new JButton();
        registrationButton = new JButton();
        jguibWebsiteButton = new JButton();
        auxWindowsButton = new JButton();
        copyPasteButton = new JButton();
        helpVideoButton = new JButton();
        howToButton = new JButton();
        popupMenu = new JPopupMenu();
        auxWindowsItem = new JMenuItem();
        copyPasteItem = new JMenuItem();
        boomerWebsiteButton = new JButton();

        // properties
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try {
            // Runs when no program path is stored or the stored file no longer exists. The user
            // must pick one before the window is laid out.
            if (Setting.GetBoomerPath() == "" || new File(Setting.GetBoomerPath()).exists() == false) {

                // warning message
                JOptionPane.showMessageDialog(
                        null,
                        "Please configure BOOMER path first before running JGuiB.\nBOOMER website: http://www.boomer.org/",
                        "Warning Message",
                        JOptionPane.INFORMATION_MESSAGE);

                // initialize file choosert
                JFileChooser fileChooser;
                // Single-file chooser that starts in the working directory; no filter is set, so
                // any file can be picked as the program path.
                fileChooser = new JFileChooser();
                fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                fileChooser.setMultiSelectionEnabled(false);
                fileChooser.setCurrentDirectory(new File(System.getProperty("user.dir")));

                // check file validation
                if (fileChooser.showOpenDialog(this) == JFileChooser.CANCEL_OPTION) {
                    // Cancelling ends the process before the frame is ever shown.
                    System.exit(0);
                } else {
                    // The chosen absolute path is stored through a fresh Setting instance, the
                    // same way chooseBoomerPath stores it.
                    Setting setting = new Setting();
                    setting.SetBoomerPath(fileChooser.getSelectedFile().getAbsolutePath());
                }
            }

            // The content pane is used with a null layout, so every child needs explicit bounds,
            // which are set below.
            contentPane = (JPanel) this.getContentPane();
            contentPane.setBackground(null);
            contentPane.setEnabled(false);
            contentPane.setAlignmentX((float) 0.5);
            contentPane.setBorder(null);
            contentPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
            contentPane.setLayout(null);

            this.setJMenuBar(menuBar);
            this.setResizable(false);
            // A fixed 820x555 window that cannot be resized, because the absolute positions below
            // are only valid at this size.
            this.setSize(new Dimension(820, 555));
            this.setTitle("JGuiB v3.1.b012714 - Java GUI for BOOMER");
            // Registered alongside the processWindowEvent override. The save prompt on close comes
            // from that override.
            this.addWindowListener(new MainFrameWindowListener(this));

            fileMenu.setText("File");

            newProjectItem.setText("New Project");
            newProjectItem.addActionListener(new NewProjectListener(this));
            openProjectItem.setText("Open Project");
            openProjectItem.addActionListener(new OpenProjectListener(this));
            saveProjectItem.setText("Save Project");
            saveProjectItem.addActionListener(new SaveProjectListener(this));
            saveProjectAsItem.setText("Save Project as");
            saveProjectAsItem.addActionListener(new SaveProjectAsListener(this));
            exitItem.setText("Exit");
            exitItem.addActionListener(new ExitApplicationListener(this));
            tabbedPane.setTabPlacement(JTabbedPane.TOP);
            tabbedPane.setBackground(null);
            tabbedPane.setAlignmentX((float) 0.0);
            tabbedPane.setAlignmentY((float) 0.0);
            tabbedPane.setBorder(BorderFactory.createRaisedBevelBorder());
            tabbedPane.setDebugGraphicsOptions(0);
            tabbedPane.setOpaque(true);
            tabbedPane.setPreferredSize(new Dimension(65, 65));
            tabbedPane.setToolTipText("");
            // The tab pane covers 0 to 779 horizontally, so the button column starting at x=782
            // stays uncovered.
            tabbedPane.setBounds(new Rectangle(0, 0, 779, 465));

            configurationMenu.setActionCommand("Configuration");
            configurationMenu.setText("Configuration");
            boomerPathItem.setActionCommand("BOOMER Path");
            boomerPathItem.setText("BOOMER Path");
            boomerPathItem.addActionListener(new ChooseBoomerPathListener(this));
            helpMenu.setText("Help");
            jguibWebsiteItem.setText("JGuiB Website");
            jguibWebsiteItem.addActionListener(new JguibWebsiteListener(this));
            userGuideItem.setText("User's Guide");
            userGuideItem.addActionListener(new UserGuideListener(this));
            aboutItem.setText("About");
            // The About action is reachable only through code, because both its item and its
            // button are hidden.
            aboutItem.setVisible(false);
            aboutItem.addActionListener(new ShowAboutFrameListener(this));
            // The column buttons step down by 40 pixels each: 65, 105, 145, 185, 225, 265, 305,
            // 345 and 385, with Exit at 425 near the bottom of the 465-pixel tab area.
            newProjectButton.setBounds(new Rectangle(782, 65, 28, 28));
            newProjectButton.setToolTipText("New Project");
            newProjectButton.setIcon(new ImageIcon(IconFactory.GetIconPath("New.gif")));
            newProjectButton.setText("");
            newProjectButton.addActionListener(new MainFrameNewProjectListener(this));
            openProjectButton.setBounds(new Rectangle(782, 105, 28, 28));
            openProjectButton.setToolTipText("Open Project");
            openProjectButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Open.gif")));
            openProjectButton.setText("");
            openProjectButton.addActionListener(new OpenProjectClickedListener(this));
            saveProjectButton.setBounds(new Rectangle(782, 145, 28, 28));
            saveProjectButton.setToolTipText("Save Project");
            saveProjectButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Save.gif")));
            saveProjectButton.setText("");
            saveProjectButton.addActionListener(new SaveProjectClickedListener(this));
            saveProjectAsButton.setBounds(new Rectangle(782, 185, 28, 28));
            saveProjectAsButton.setToolTipText("Save Project as");
            saveProjectAsButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Saveas.gif")));
            saveProjectAsButton.setText("");
            saveProjectAsButton.addActionListener(new SaveProjectAsClickedListener(this));
            exitButton.setBounds(new Rectangle(782, 425, 28, 28));
            exitButton.setToolTipText("Exit");
            exitButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Exit.gif")));
            exitButton.setText("");
            exitButton.addActionListener(new MainFrameExitListener(this));
            boomerPathButton.setBounds(new Rectangle(782, 225, 28, 28));
            boomerPathButton.setToolTipText("configure BOOMER path");
            boomerPathButton.setIcon(new ImageIcon(IconFactory.GetIconPath("boomerPath.gif")));
            boomerPathButton.setText("");
            boomerPathButton.addActionListener(new BoomerPathClickedListener(this));
            jguibWebsiteButton.setBounds(new Rectangle(782, 305, 28, 28));
            jguibWebsiteButton.setToolTipText("link to JGuiB website");
            jguibWebsiteButton.setIcon(new ImageIcon(IconFactory.GetIconPath("JGuiB.gif")));
            jguibWebsiteButton.setText("");
            jguibWebsiteButton.addActionListener(new JguibWebsiteClickedListener(this));
            userGuideButton.setBounds(new Rectangle(782, 345, 28, 28));
            userGuideButton.setToolTipText("User's Guide");
            userGuideButton.setIcon(new ImageIcon(IconFactory.GetIconPath("PDF.gif")));
            userGuideButton.setText("");
            userGuideButton.addActionListener(new MainFrameUserGuideListener(this));
            // Hidden, so it does not cover userGuideButton, which has the same bounds.
            aboutButton.setBounds(new Rectangle(782, 345, 28, 28));
            aboutButton.setToolTipText("About JGuiB");
            aboutButton.setIcon(new ImageIcon(IconFactory.GetIconPath("About1.gif")));
            aboutButton.setText("");
            aboutButton.setVisible(false);
            aboutButton.addActionListener(new AboutClickedListener(this));
            registrationButton.setBounds(new Rectangle(782, 385, 28, 28));
            registrationButton.setToolTipText("JGuiB Registration");
            registrationButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Registration.gif")));
            registrationButton.setText("");
            registrationButton.addActionListener(new RegistrationClickedListener(this));
            // The bottom-row help buttons at y=440 are all hidden, so the help pages and video
            // open only through the popup menu items.
            auxWindowsButton.setBounds(new Rectangle(10, 440, 28, 28));
            auxWindowsButton.setToolTipText("Auxiliary Windows");
            auxWindowsButton.setIcon(new ImageIcon(IconFactory.GetIconPath("A1.gif")));
            auxWindowsButton.setActionCommand("");
            auxWindowsButton.setText("");
            auxWindowsButton.setVisible(false);
            auxWindowsButton.addActionListener(new MainFrameHelpPageA1Listener(this));
            copyPasteButton.setBounds(new Rectangle(50, 440, 28, 28));
            copyPasteButton.setToolTipText("Copy & Paste");
            copyPasteButton.setIcon(new ImageIcon(IconFactory.GetIconPath("A1.gif")));
            copyPasteButton.setActionCommand("jButton_A2");
            copyPasteButton.setText("");
            copyPasteButton.setVisible(false);
            copyPasteButton.addActionListener(new MainFrameHelpPageA2Listener(this));
            helpVideoButton.setBounds(new Rectangle(90, 440, 28, 28));
            helpVideoButton.setToolTipText("AVI FROM");
            helpVideoButton.setIcon(new ImageIcon(IconFactory.GetIconPath("A1.gif")));
            helpVideoButton.setText("");
            helpVideoButton.setVisible(false);
            helpVideoButton.addActionListener(new MainFrameHelpVideoListener(this));
            howToButton.setBounds(new Rectangle(710, 440, 28, 28));
            howToButton.setToolTipText("How To");
            howToButton.setIcon(new ImageIcon(IconFactory.GetIconPath("A1.gif")));
            howToButton.setText("");
            howToButton.setVisible(false);
            // Opens popupMenu through showPopupMenu.
            howToButton.addActionListener(new MainFramePopupMenuListener(this));
            auxWindowsItem.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
            auxWindowsItem.setText("Auxillary Windows");
            auxWindowsItem.addActionListener(new FirstHelpPageListener(this));
            copyPasteItem.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
            copyPasteItem.setFocusPainted(false);
            copyPasteItem.setText("Copy & Paste");
            copyPasteItem.addActionListener(new SecondHelpPageListener(this));
            // The popup has no invoker until showPopupMenu passes howToButton.
            popupMenu.addAncestorListener(new MainFrameAncestorListener(this));
            popupMenu.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
            popupMenu.setForeground(Color.black);
            popupMenu.setInvoker(null);
            boomerWebsiteButton.setBounds(new Rectangle(782, 265, 28, 28));
            boomerWebsiteButton.setToolTipText("link to BOOMER website");
            boomerWebsiteButton.setIcon(new ImageIcon(IconFactory.GetIconPath("boomer.gif")));
            boomerWebsiteButton.setText("");
            boomerWebsiteButton.addActionListener(new BoomerWebsiteClickedListener(this));
            boomerWebsiteItem.setText("BOOMER Website");
            boomerWebsiteItem.addActionListener(new BoomerManualListener(this));
            // Menu bar order is File, Configuration, Help.
            menuBar.add(fileMenu);
            menuBar.add(configurationMenu);
            menuBar.add(helpMenu);
            menuBar.add(helpMenu);
            helpMenu.add(jguibWebsiteItem);
            helpMenu.add(userGuideItem);
            helpMenu.add(boomerWebsiteItem);
            fileMenu.add(newProjectItem);
            fileMenu.add(openProjectItem);
            fileMenu.add(saveProjectItem);
            fileMenu.add(saveProjectAsItem);
            fileMenu.add(exitItem);

            // The order of these tabs fixes the indices 0 to 3 that jTabbedPane_stateChanged and
            // newProject rely on.
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("JGuiB_Logo.png")), logoPanel);
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("Model.gif")), modelPanel);
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("Data.gif")), dataPanel);
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("Result.gif")), resultPanel);

            // Buttons are added before the tab pane and the remaining help buttons after it. With
            // a null layout, only the bounds decide where each one appears.
            contentPane.add(auxWindowsButton, null);
            contentPane.add(registrationButton, null);
            contentPane.add(aboutButton, null);
            contentPane.add(userGuideButton, null);
            contentPane.add(jguibWebsiteButton, null);
            contentPane.add(boomerPathButton, null);
            contentPane.add(exitButton, null);
            contentPane.add(saveProjectAsButton, null);
            contentPane.add(saveProjectButton, null);
            contentPane.add(newProjectButton, null);
            contentPane.add(openProjectButton, null);
            // Only tabs 0 to 2 get an empty tooltip and default background here; newProject sets
            // all four.
            tabbedPane.setToolTipTextAt(0, "");
            tabbedPane.setToolTipTextAt(1, "");
            tabbedPane.setToolTipTextAt(2, "");
            tabbedPane.setBackgroundAt(0, null);
            tabbedPane.setBackgroundAt(1, null);
            tabbedPane.setBackgroundAt(2, null);
            // Registered after the four tabs exist, so the selection changes made by addTab during
            // construction reach no listener.
            tabbedPane.addChangeListener(new MainFrameStateListener(this));
            contentPane.add(tabbedPane, null);
            configurationMenu.add(boomerPathItem);
            helpMenu.add(jguibWebsiteItem);
            helpMenu.add(userGuideItem);
            helpMenu.add(aboutItem);
            helpMenu.add(registrationItem);
            contentPane.add(copyPasteButton, null);
            contentPane.add(helpVideoButton, null);
            contentPane.add(howToButton, null);
            contentPane.add(boomerWebsiteButton, null);
            popupMenu.add(auxWindowsItem);
            popupMenu.add(copyPasteItem);


        } catch (Exception e) {
            // A failure is only printed, and the frame stays in whatever state it reached.
            e.printStackTrace();
        }
    }

    /**
     * Builds a file URL from the working directory, a Help subfolder and the page name, joined
     * with the platform separator. A failure to launch is swallowed silently.
     */
    static void openHelpPageA1() {
        try {
            BrowserLauncher.openURL("file:///" + System.getProperty("user.dir") + (System.getProperty("file.separator")) + "Help" + (System.getProperty("file.separator")) + "A1.htm");
        } catch (Exception e) {
        }
    }

    static void openHelpPageA2() {
        try {
            BrowserLauncher.openURL("file:///" + System.getProperty("user.dir") + (System.getProperty("file.separator")) + "Help" + (System.getProperty("file.separator")) + "A2.htm");
        } catch (Exception e) {
        }
    }

    /**
     * Same path scheme as the help pages, for a video file in the Help folder.
     */
    static void openHelpVideo() {
        try {
            BrowserLauncher.openURL("file:///" + System.getProperty("user.dir") + (System.getProperty("file.separator")) + "Help" + (System.getProperty("file.separator")) + "A3.avi");
        } catch (Exception e) {
        }
    }

    /**
     * The on...Clicked methods are called by the listener objects registered in the constructor.
     * Each forwards to the matching action, and only newProject, openProject and saveProject
     * receive the event.
     */
    final void onExitClicked(ActionEvent actionEvent) {
        exitApplication();
    }

    final void showPopupMenu() {
        // The 28-pixel offsets place the popup at the lower-right corner of the 28x28 button.
        popupMenu.show(howToButton, 28, 28);
    }

    final void onUserGuideClicked(ActionEvent actionEvent) {
        openUserGuide();
    }

    final void onNewProjectClicked(ActionEvent actionEvent) {
        newProject(actionEvent);
    }

    final void onOpenProjectClicked(ActionEvent actionEvent) {
        openProject(actionEvent);
    }

    final void onRegistrationClicked(ActionEvent actionEvent) {
        // Blocks until the modal registration dialog is closed.
        registrationDialog.show();
    }

    final void onSaveProjectClicked(ActionEvent actionEvent) {
        saveProject(actionEvent);
    }

    final void onSaveProjectAsClicked(ActionEvent actionEvent) {
        saveProjectAs();
    }

    final void onJguibWebsiteClicked(ActionEvent actionEvent) {
        openJguibWebsite();
    }

    final void onAboutClicked(ActionEvent actionEvent) {
        aboutFrame.show();
    }

    final void onBoomerPathClicked(ActionEvent actionEvent) {
        chooseBoomerPath();
    }

    final void onBoomerWebsiteClicked(ActionEvent actionEvent) {
        openBoomerManual();
    }

    /**
     * Asks about saving whenever the tab pane is visible. Yes with an open file saves in place;
     * Yes without one goes through Save As. Cancel, or a Save As that leaves configReader null,
     * keeps the application running.
     */
    final void exitApplication() {
        int reply;

        if (tabbedPane.isVisible()) {
            reply = JOptionPane.showConfirmDialog(this, "Save current project?", "Save", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (reply == JOptionPane.CANCEL_OPTION) {
                return;
            } else if (reply == JOptionPane.YES_OPTION) {
                if (configReader != null) {
                    // A null event is allowed, because saveProject does not use it.
                    saveProject(null);
                } else {
                    saveProjectAs();
                    // Save As sets configReader only once it has written the file; a cancelled
                    // or refused Save As keeps the application running.
                    if (configReader == null) {
                        return;
                    }
                }
            }
        }

        // Reached after No, after a completed save, or when the tab pane is hidden.
        System.exit(0);
    }

    /**
     * Gated by registration like the project actions. The PDF is passed as a bare file name with
     * no directory.
     */
    final void openUserGuide() {
        if (Register.IsRegistered("JGuiB v3.0", Setting.GetRegistrationCode()) == false) {
            JOptionPane.showMessageDialog(this, registrationMessage);
            return;
        }

        try {
            BrowserLauncher.openURL("JGuiB User's Guide.pdf");
        } catch (Exception e) {
        }
    }

    /**
     * Requires registration. If a file is open, offers to save it, then discards all four panels
     * and builds fresh ones in new tabs. Any exception during the rebuild is swallowed.
     */
    final void newProject(ActionEvent actionEvent) {
        int reply;


        // check authority
        if (Register.IsRegistered("JGuiB v3.0", Setting.GetRegistrationCode()) == false) {
            JOptionPane.showMessageDialog(this, registrationMessage);
            return;
        }

        // check file changed
        if (configReader != null) {

            // Asked only when configReader is non-null. A project that was never saved is
            // discarded without asking.
            reply = JOptionPane.showConfirmDialog(this, "Save current project?", "Save", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (reply == JOptionPane.YES_OPTION) {
                // configReader is non-null here, so this saves to the open file's path rather than
                // opening Save As.
                saveProject(actionEvent);
            } else if (reply == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }

        // Clearing the field here detaches the new project from the old file, so the next Save
        // goes to saveProjectAs.
        configReader = null;

        try {


            // With -1, the selection changes caused by removeAll and addTab never match the "left
            // tab 1 or 2" branch of jTabbedPane_stateChanged. That keeps Debug validation of the
            // old panels from blocking the rebuild.
            currentTabIndex = -1;

            tabbedPane.removeAll();

            new JPanel();
            // Fresh panels replace the old ones, so none of the previous project's values remain.
            logoPanel = new JPanel_LogoTab(this);
            modelPanel = new JPanel_PK_Model(this);
            dataPanel = new JPanel_Data(this);
            resultPanel = new JPanel_Result(this);


            // The first addTab selects tab 0, and the listener then records currentTabIndex as 0.
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("JGuiB_Logo.png")), logoPanel);
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("Model.gif")), modelPanel);
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("Data.gif")), dataPanel);
            tabbedPane.addTab("", new ImageIcon(IconFactory.GetIconPath("Result.gif")), resultPanel);

            tabbedPane.setToolTipTextAt(0, "");
            tabbedPane.setToolTipTextAt(1, "");
            tabbedPane.setToolTipTextAt(2, "");
            tabbedPane.setToolTipTextAt(3, "");

            tabbedPane.setBackgroundAt(0, null);
            tabbedPane.setBackgroundAt(1, null);
            tabbedPane.setBackgroundAt(2, null);
            tabbedPane.setBackgroundAt(3, null);

            // Moving from 0 to 1 skips validation, because only leaving tab 1 or 2 is checked, and
            // currentTabIndex becomes 1.
            tabbedPane.setSelectedIndex(1);

            this.setTitle("JGuiB v3.1 - New Project File");

            tabbedPane.setVisible(true);
        } catch (Exception e) {
        }
    }

    /**
     * Requires registration and offers to save an open file. After a file is picked, newProject
     * resets the panels, and the model, data and result panels then load from a ConfigReader on
     * that file.
     */
    final void openProject(ActionEvent actionEvent) {
        JFileChooser fileChooser;
        File configFile;

        int reply;


        // check authority
        if (Register.IsRegistered("JGuiB v3.0", Setting.GetRegistrationCode()) == false) {
            JOptionPane.showMessageDialog(this, registrationMessage);
            return;
        }

        // check file changed
        if (configReader != null) {
            reply = JOptionPane.showConfirmDialog(this, "Save current project?", "Save", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (reply == JOptionPane.YES_OPTION) {
                saveProject(actionEvent);
            } else if (reply == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }

        // Cleared before the chooser opens. If the user cancels, the panels keep their content but
        // are no longer tied to a file, and a later Save runs Save As.
        configReader = null;

        // initialize file choosert
        fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The filter comes from ProjectFileFilter, and hiding the accept-all option limits the
        // dialog to that filter.
        fileChooser.setFileFilter(new ProjectFileFilter());
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setCurrentDirectory(new File(System.getProperty("user.dir")));

        // check file validation
        if (fileChooser.showOpenDialog(this) == JFileChooser.CANCEL_OPTION) {
            return;
        }

        // Registration has already passed and configReader is null, so newProject rebuilds the
        // panels without asking to save again.
        newProject(actionEvent);

        // initialize configuration file
        configFile = fileChooser.getSelectedFile();
        if (configFile != null && configFile.getName().equals("") == false) {
            // The reader stays in configReader after loading, so saveProject can later take this
            // file's path from it.
            configReader = new ConfigReader(configFile.getAbsolutePath());

            //** get values
            modelPanel.LoadConfig(configReader);
            dataPanel.LoadConfig(configReader);
            resultPanel.LoadConfig(configReader);

            // Closed only after all three panels have read their values. The object stays
            // referenced for GetFilePath.
            configReader.Close();

            // newProject already selected tab 1, so this fires no state change.
            tabbedPane.setSelectedIndex(1);
            this.setTitle("JGuiB v3.1 - " + configFile.getAbsolutePath());
            JOptionPane.showMessageDialog(this, "Load completely.", "Load completely", JOptionPane.INFORMATION_MESSAGE);
            tabbedPane.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(this, "Invalid File Name", "Invalid File Name", JOptionPane.ERROR_MESSAGE);
        }
    }

    final void saveProject(ActionEvent actionEvent) {
        if (Register.IsRegistered("JGuiB v3.0", Setting.GetRegistrationCode()) == false) {
            JOptionPane.showMessageDialog(this, registrationMessage);
            return;
        }

        // A project without a file goes to Save As, which repeats the registration check and asks
        // for a path.
        if (configReader == null) {
            saveProjectAs();
            return;
        }

        ConfigWriter configWriter;

        // Writes back to the path the reader was opened on, in the same model, data, result order
        // that openProject loads.
        configWriter = new ConfigWriter(configReader.GetFilePath());

        modelPanel.WriteConfig(configWriter);
        dataPanel.WriteConfig(configWriter);
        resultPanel.WriteConfig(configWriter);
        // Flush is called after all three panels have written.
        configWriter.Flush();
        JOptionPane.showMessageDialog(this, "Save completely.", "Save completely", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Requires registration. Asks for a path until the user picks a new file or agrees to
     * overwrite, forces the project extension, then points configReader at that file and writes
     * all panels to it.
     */
    final void saveProjectAs() {

        String strFileName;
        JFileChooser fileChooser;
        File configFile;
        int reply;


        // check authority
        if (Register.IsRegistered("JGuiB v3.0", Setting.GetRegistrationCode()) == false) {
            JOptionPane.showMessageDialog(this, registrationMessage);
            return;
        }

        // initialize file choosert
        fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setFileFilter(new ProjectFileFilter());
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setCurrentDirectory(new File(System.getProperty("user.dir")));

        // reply is reset to YES on each pass, so only a No to the overwrite question leads back to
        // the chooser. Closing that question also ends the loop and overwrites.
        do {
            reply = JOptionPane.YES_OPTION;

            // check file validation
            if (fileChooser.showSaveDialog(this) == JFileChooser.CANCEL_OPTION) {
                return;
            }

            // check file validation
            configFile = fileChooser.getSelectedFile();

            // add postfix
            strFileName = configFile.getAbsolutePath();
            // The suffix check is case-sensitive: "study" becomes "study.prj", "study.prj" stays
            // as it is, and "study.PRJ" becomes "study.PRJ.prj".
            if (strFileName.endsWith(".prj") == false) {
                strFileName += ".prj";
            }

            // generate new file instance
            configFile = new File(strFileName);

            // The overwrite question is asked against the name after the suffix is added, so
            // picking "study" when "study.prj" exists asks about "study.prj".
            if (configFile.exists()) {
                reply = JOptionPane.showConfirmDialog(this, "Do you want to overwrite\n" + configFile.getAbsolutePath() + ".", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            }
        } while (reply == JOptionPane.NO_OPTION);

        // initialize configuration file
        if (configFile.getName().equals("")) {
            JOptionPane.showMessageDialog(this, "Invalid File Name", "Invalid File Name", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // From here on, saveProject writes straight to this file without a dialog.
        configReader = new ConfigReader(configFile.getAbsolutePath());

        // create
        ConfigWriter configWriter = new ConfigWriter(strFileName);

        // Same panel order as saveProject, so either save produces the same layout.
        modelPanel.WriteConfig(configWriter);
        dataPanel.WriteConfig(configWriter);
        resultPanel.WriteConfig(configWriter);
        configWriter.Flush();
        // The title shows the path with the suffix forced on.
        this.setTitle("JGuiB v3.1 - " + strFileName);
        JOptionPane.showMessageDialog(this, "Save completely.", "Save completely", JOptionPane.INFORMATION_MESSAGE);
    }

    final void showAboutFrame() {
        aboutFrame.show();
    }

    /**
     * Same chooser settings as the constructor's first-run prompt. Cancel keeps the current path;
     * otherwise the picked file is stored as the new program path.
     */
    final void chooseBoomerPath() {
        JFileChooser fileChooser;
        Setting setting;

        // initialize file choosert
        fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setCurrentDirectory(new File(System.getProperty("user.dir")));

        // check file validation
        if (fileChooser.showOpenDialog(this) == JFileChooser.CANCEL_OPTION) {
            return;
        }

        // set BOOMER path
        setting = new Setting();
        setting.SetBoomerPath(fileChooser.getSelectedFile().getAbsolutePath());
    }

    /**
     * Like the other link openers, it is static and swallows any launch failure.
     */
    static void openBoomerManual() {
        try {
            BrowserLauncher.openURL("http://www.boomer.org/#bmanual");
        } catch (Exception e) {
        }
    }

    static void openJguibWebsite() {
        try {
            BrowserLauncher.openURL("http://pharma-lab.example/jguib/");
        } catch (Exception e) {
        }
    }

    /**
     * Handles every tab change. Unregistered users are sent back to the logo tab. Otherwise,
     * leaving the model or data tab for any tab other than the logo runs that panel's Debug check,
     * and a failure reverts the selection. The data or result panel refreshes when it becomes
     * selected.
     */
    public void jTabbedPane_stateChanged(ChangeEvent e) {
        // check authority
        if (Register.IsRegistered("JGuiB v3.0", Setting.GetRegistrationCode()) == false) {
            // Selecting index 0 triggers this method once more. The second call takes this same
            // branch, and selecting 0 again causes no further change, so the recursion stops.
            // currentTabIndex stays as it was.
            tabbedPane.setSelectedIndex(0);
            return;
        }

        // finish pending cell edits before switching tabs
        if (modelPanel.modelTable.getCellEditor() != null) {
            // Stops any edit in progress in the table so that the value being typed is in the
            // model before Debug or SetData reads it.
            modelPanel.modelTable.getCellEditor(0, 0).stopCellEditing();
        }
        // The data panel's nested tab pane is assumed to hold JPanel_DataTab components; with no
        // nested tab selected, nothing is stopped.
        JPanel_DataTab obj = (JPanel_DataTab) dataPanel.dataTabbedPane.getSelectedComponent();
        if (obj != null) {
            if (obj.table.getCellEditor() != null) {
                obj.table.getCellEditor(0, 0).stopCellEditing();
            }
        }

        String strDebugMessage;

        strDebugMessage = "";
        // Example: with currentTabIndex at 1 and tab 2 clicked, modelPanel.Debug() runs. An empty
        // result accepts 2, and any text reverts to 1. Going from 1 to 0 skips the check.
        if (currentTabIndex != tabbedPane.getSelectedIndex()) {
            if (currentTabIndex == 1 && tabbedPane.getSelectedIndex() != 0) {
                strDebugMessage = modelPanel.Debug();
            } else if (currentTabIndex == 2 && tabbedPane.getSelectedIndex() != 0) {
                strDebugMessage = dataPanel.Debug();
            }

            if (strDebugMessage.equals("") == false) {
                messageDialog.ShowMessage(strDebugMessage, "Error", false);
                // Reselecting the old tab re-enters this method, which sees matching indices and
                // skips the check. The SetData step below then sees the old index, so a rejected
                // move to the data or result tab refreshes nothing.
                tabbedPane.setSelectedIndex(currentTabIndex);
            } else {
                currentTabIndex = tabbedPane.getSelectedIndex();
            }
        }

        // Runs for every accepted selection of tab 2 or 3, including a repeated event with no
        // actual change.
        if (tabbedPane.getSelectedIndex() == 2) {
            dataPanel.SetData();
        } else if (tabbedPane.getSelectedIndex() == 3) {
            resultPanel.SetData();
        }
    }

    /**
     * Closing the window follows the same save rules as exitApplication.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {

            int reply;

            if (tabbedPane.isVisible()) {

                reply = JOptionPane.showConfirmDialog(this, "Save current project?", "Save", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

                if (reply == JOptionPane.CANCEL_OPTION) {
                    // Returning here skips super.processWindowEvent, so the frame's default close
                    // action never runs and the window stays open.
                    return;
                } else if (reply == JOptionPane.YES_OPTION) {
                    if (configReader != null) {
                        saveProject(null);
                    } else {
                        saveProjectAs();
                        // As on Cancel, the window stays open when Save As wrote no file.
                        if (configReader == null) {
                            return;
                        }
                    }
                }
            }
            // The process ends once a save has returned. Pressing No exits without saving.
            System.exit(0);
        }
        // Reached only for window events other than a close request, because the closing branch
        // either exits or returns.
        super.processWindowEvent(e);
    }
}
