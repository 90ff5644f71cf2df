/*
 * Shows the result tab: the user picks a subject, names an output for each model ticked for it,
 * runs every ticked subject and model pair through BatchBuilder and Boomer, and views the output
 * text. Output names and results sit in two Hashtables with the same subject-and-model keys, which
 * LoadConfig and WriteConfig move through config along with the parameter panel. SetData copies
 * subjects and model labels from the data and model panels, so it must run after those are filled.
 * Picking a subject enables its ticked model buttons, a model button enables naming, and runModels
 * fills results and refreshes the view buttons.
 */
package hospital.javagui;

import hospital.javagui.domain.BatchBuilder;
import hospital.javagui.domain.Boomer;
import hospital.javagui.domain.ConfigReader;
import hospital.javagui.domain.ConfigWriter;
import hospital.javagui.domain.HelpReader;
import hospital.javagui.domain.Setting;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class JPanel_Result extends JPanel implements HelpHandler
{
  /**
   * True only while SetData rebuilds the subject combo, so the item events fired by removeAllItems
   * and addItem do not reach the refresh logic in jComboBox_SubjectData_itemStateChanged.
   */
  private boolean updating;
  /**
   * Four model slots; index i matches the model panel's button i, the model index in every key and
   * position i in each modelChecks entry.
   */
  private JButton[] modelButtons;
  private JButton nameOutputButton;
  /**
   * One per model slot; enabled only when the selected subject has that model ticked and a result
   * stored for it.
   */
  private JButton[] viewOutputButtons;
  private JButton optionButton;
  private JButton runButton;
  private JButton videoButton;
  private JCheckBox[] checkBoxes;
  private JCheckBox optionCheckBox;
  private JCheckBox pathCheckBox;
  private JCheckBox generateBatchCheckBox;
  private JComboBox subjectComboBox;
  /**
   * A single window reused for every view; its content is cleared and rebuilt each time.
   */
  private JFrame outputFrame;
  private JLabel modelToolbarLabel;
  private JLabel hintLabel;
  private JLabel subjectLabel;
  private JMenuItem normalFittingItem;
  private JMenuItem simulationItem;
  private JMenuItem bayesianItem;
  private JMenuItem multiDoseItem;
  private JPanel_FA_NI parameterPanel;
  private JPopupMenu popupMenu;
  private JRadioButton createBatchRadio;
  /**
   * Shared by every view; each time a result is shown, it is moved into the output window's new
   * scroll pane.
   */
  private JTextArea outputArea;
  private JTextField outputNameField;
  /**
   * -1 until a model button is pressed; after that it keeps the last pressed index, also across
   * subject changes.
   */
  private int selectedModel;
  // keyed by "<subject index>_<model index>"
  private Hashtable outputNames;
  /**
   * Source of the data panel's subjects and model ticks, the model panel's models and the loaded
   * config reader.
   */
  private MainFrame mainFrame;
  /**
   * Maps the same keys as outputNames to the value Boomer.Run returned; viewing shows its toString
   * text.
   */
  private Hashtable results = new Hashtable();

  /**
   * Every component is created before initComponents positions it; an exception there is only
   * printed, which leaves the panel partly set up.
   */
  public JPanel_Result(MainFrame frame)
  {
    this.outputNames = new Hashtable();
    this.selectedModel = -1;

    this.checkBoxes = new JCheckBox[] { new JCheckBox(), new JCheckBox(), new JCheckBox(), new JCheckBox() };
    this.modelButtons = new JButton[] { new JButton(), new JButton(), new JButton(), new JButton() };
    this.viewOutputButtons = new JButton[] { new JButton(), new JButton(), new JButton(), new JButton() };
    this.optionCheckBox = new JCheckBox();
    this.pathCheckBox = new JCheckBox();
    this.subjectLabel = new JLabel();
    this.subjectComboBox = new JComboBox();
    this.nameOutputButton = new JButton();
    this.optionButton = new JButton();
    this.parameterPanel = new JPanel_FA_NI();
    new ButtonGroup();
    this.outputNameField = new JTextField();
    this.runButton = new JButton();
    this.videoButton = new JButton();
    this.modelToolbarLabel = new JLabel();
    this.outputArea = new JTextArea();
    this.updating = false;
    this.outputFrame = new JFrame();
    this.hintLabel = new JLabel();
    this.createBatchRadio = new JRadioButton();
    this.generateBatchCheckBox = new JCheckBox();
    this.popupMenu = new JPopupMenu();
    this.normalFittingItem = new JMenuItem();
    this.simulationItem = new JMenuItem();
    this.bayesianItem = new JMenuItem();
    this.multiDoseItem = new JMenuItem();

    this.mainFrame = frame;
    try
    {
      initComponents();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Every model ticked for a subject in the data panel needs an output name before anything runs.
   * Stops at the first gap and shows one error.
   */
  private boolean checkOutputNames()
  {
    // subjectTabs and modelChecks are read by the same index, with one boolean[] of model ticks
    // per subject; the subject name in the message comes from this panel's combo at that index.
    // Example: with models 0 and 2 ticked for subject 1, keys "1_0" and "1_2" must both exist.
    for (int i = 0; i < this.mainFrame.dataPanel.subjectTabs.size(); ++i) {
      for (int j = 0; j < ((boolean[])this.mainFrame.dataPanel.modelChecks.get(i)).length; ++j)
        if (((boolean[])this.mainFrame.dataPanel.modelChecks.get(i))[j] == true)
        {
          if (this.outputNames.containsKey(i + "_" + j))
          {
            continue;
          }

          JOptionPane.showMessageDialog(this, "You don't give the output filename of Model" + this.modelButtons[j].getText() + " with Subject " + this.subjectComboBox.getItemAt(i).toString() + ".", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }

    }

    return true;
  }

  /**
   * Does nothing for a missing file.
   */
  public void DeleteFile(File file) {
    if (file.exists()) file.delete(); 
  }

  /**
   * Opens a JFrameOptionPane with the help text that HelpReader returns for the "Result" section.
   */
  public void HandHelp()
  {
    JFrameOptionPane jFrame = new JFrameOptionPane();
    jFrame.ShowMessage(HelpReader.ReadHelp("Result"), "Result_ How To", true);
  }
  /**
   * The panel switches to the Hashtables the reader returns, so entries from earlier runs or
   * naming are replaced, not merged.
   */
  public void LoadConfig(ConfigReader configReader) {
    this.parameterPanel.LoadConfig(configReader);
    this.results = configReader.GetResult();
    this.outputNames = configReader.GetOutFileName();
  }
  /**
   * Resets the tab from the model and data panels. The check boxes follow whether each model panel
   * button is enabled. The model buttons take that button's label and tooltip but stay disabled
   * until a subject is picked, and all view buttons are disabled.
   */
  public void SetData() {
    this.parameterPanel.SetData();

    for (int i = 0; i < this.modelButtons.length; ++i) {
      this.checkBoxes[i].setEnabled(this.mainFrame.modelPanel.modelButtons[i].isEnabled());
      this.modelButtons[i].setText(this.mainFrame.modelPanel.modelButtons[i].getText());
      this.modelButtons[i].setToolTipText(this.mainFrame.modelPanel.modelButtons[i].getToolTipText());
      this.modelButtons[i].setEnabled(false);
      // An empty model slot gets a tooltip saying no model is loaded, in place of the model
      // panel's tooltip.
      if (!this.mainFrame.modelPanel.modelButtons[i].isEnabled())
        this.modelButtons[i].setToolTipText("No model is loaded here.");
      this.viewOutputButtons[i].setEnabled(false);
    }

    this.updating = true;
    this.subjectComboBox.removeAllItems();
    // Copying starts at the data combo's second item, so entry i here pairs with data combo item
    // i+1; the loops elsewhere treat it as index i of subjectTabs and modelChecks.
    for (int i = 1; i < this.mainFrame.dataPanel.subjectCombo.getItemCount(); ++i) {
      this.subjectComboBox.addItem(this.mainFrame.dataPanel.subjectCombo.getItemAt(i));
    }
    // No subject stays selected, so modelSelected and saveOutputName return early until the user
    // picks one.
    this.subjectComboBox.setSelectedIndex(-1);
    this.updating = false;

    this.outputArea.setText("");
    this.outputNameField.setText("");
    this.nameOutputButton.setEnabled(false);
  }

  /**
   * Writes the parameters first, then the results and output names together through WriteResult.
   */
  public void WriteConfig(ConfigWriter configWriter)
  {
    this.parameterPanel.WriteConfig(configWriter);
    configWriter.WriteResult(this.results, this.outputNames);
  }

  /**
   * Finds which view button fired, reads the result stored under "<selected subject>_<that model>"
   * and shows it in the reusable output window. If the source is none of the four buttons,
   * modelNum stays -1.
   */
  static void viewOutputFile(JPanel_Result jPanel_Result, ActionEvent e) {
    int modelNum = -1;
    for (int j = 0; j < 4; ++j) {
      if (e.getSource().equals(jPanel_Result.viewOutputButtons[j])) {
        modelNum = j;
        break;
      }
    }

    jPanel_Result.outputArea.setText("");
    // The button for this model is enabled only when results has this key, so the lookup is
    // expected to find an entry.
    jPanel_Result.outputArea.append(jPanel_Result.results.get(jPanel_Result.subjectComboBox.getSelectedIndex() + "_" + modelNum).toString());
    jPanel_Result.outputArea.setCaretPosition(0);

    // A blank or whitespace-only result is taken as a failed run and replaced by a message.
    if (jPanel_Result.outputArea.getText().trim().equals("")) {
      jPanel_Result.outputArea.setText("BOOMER fails to run. Please recheck your parameter definitions \n and/or your data.");
    }

    // Clearing the old scroll pane keeps views from piling up. Adding outputArea to the new
    // viewport detaches it from its previous parent, since a Swing component has only one parent.
    jPanel_Result.outputFrame.getContentPane().removeAll();
    // The title is the output name field's current text, for example "output.OUT".
    jPanel_Result.outputFrame.setTitle(jPanel_Result.outputNameField.getText());
    // Fixed 900 by 1000 window; the scroll pane bounds below fit inside it.
    jPanel_Result.outputFrame.setSize(new Dimension(900, 1000));
    jPanel_Result.outputFrame.setLocation(20, 30);
    jPanel_Result.outputFrame.setVisible(true);
    jPanel_Result.outputFrame.setResizable(false);

    JScrollPane scrollPane = new JScrollPane();
    scrollPane.setBounds(new Rectangle(0, 0, 890, 963));
    jPanel_Result.outputFrame.getContentPane().add(scrollPane);
    scrollPane.getViewport().add(jPanel_Result.outputArea, null);
  }

  /**
   * Handles a model button. It enables the naming button and records which of the four buttons
   * sent the event, then shows the stored name for that subject and model with ".OUT" or clears
   * the field. An event from any other source leaves selectedModel unchanged.
   */
  final void modelSelected(ActionEvent e)
  {
    this.nameOutputButton.setEnabled(true);
    for (int i = 0; i < this.modelButtons.length; ++i) {
      if (e.getSource() == this.modelButtons[i]) {
        this.selectedModel = i;
      }
    }

    // The naming button is already enabled, even when these checks return early.
    if (this.selectedModel == -1) return;
    if (this.subjectComboBox.getSelectedIndex() == -1) return;

    // Example: with subject 1 and model 2, and "output" stored under "1_2", the field shows
    // "output.OUT".
    if (this.outputNames.containsKey(this.subjectComboBox.getSelectedIndex() + "_" + this.selectedModel))
      this.outputNameField.setText(this.outputNames.get(this.subjectComboBox.getSelectedIndex() + "_" + this.selectedModel).toString() + ".OUT");
    else
      this.outputNameField.setText("");
  }

  /**
   * Stores the output name for the selected subject and model; both must be chosen first.
   */
  final void saveOutputName()
  {
    if (this.subjectComboBox.getSelectedIndex() == -1) return;
    if (this.selectedModel == -1) return;

    int result = JOptionPane.YES_OPTION;
    // The name is the constant "output", not text from outputNameField, which initComponents
    // disables.
    String filename = "output";

    if ((filename != "") && 
      (filename.length() > 8)) {
      JOptionPane.showMessageDialog(this, "Filename can't be more than 8 characters!!", "Error", JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    if (filename.indexOf(".") >= 0) {
      JOptionPane.showMessageDialog(this, "File can't include \".\"!!", "Error", JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    // Once any key holds this name, every later save for another pair asks before reusing it.
    // Answering anything but Yes leaves that pair unnamed.
    if (this.outputNames.containsValue(filename))
    {
      result = JOptionPane.showConfirmDialog(this, "This filename has already been existed!! Do you want to overwrite\n" + filename + ".", "Inforamtion", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

      if (result != JOptionPane.YES_OPTION) {
        return;
      }
    }

    // With a loaded config, it also asks before reusing an existing <name>.OUT file in the
    // config's result path. When no such file exists, result stays YES.
    if (this.mainFrame.configReader != null) {
      File file = new File(this.mainFrame.configReader.GetResultPath() + System.getProperty("file.separator") + filename + ".OUT");

      if (file.exists()) {
        result = JOptionPane.showConfirmDialog(this, "Do you want to overwrite\n" + file.getAbsolutePath() + ".", "Information", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
      }

      if (result != JOptionPane.YES_OPTION) {
        return;
      }
    }
    if (this.outputNames.containsKey(this.subjectComboBox.getSelectedIndex() + "_" + this.selectedModel))
      this.outputNames.remove(this.subjectComboBox.getSelectedIndex() + "_" + this.selectedModel);
    // Only the bare name is stored; ".OUT" and ".BAT" are appended for display and when runModels
    // builds file names.
    this.outputNames.put(this.subjectComboBox.getSelectedIndex() + "_" + this.selectedModel, filename);

    this.outputNameField.setText(filename + ".OUT");
  }

  /**
   * Checks the external program's path and the output names, runs every ticked subject and model
   * pair in subject-then-model order, then refreshes the view buttons.
   */
  final void runModels()
  {
    // An empty or missing program path shows an error and a file chooser opened in the working
    // directory. A chosen file is saved through Setting.SetBoomerPath and the method returns
    // without running, so Run must be pressed again.
    if ((Setting.GetBoomerPath().length() == 0) || (!new File(Setting.GetBoomerPath()).exists()))
    {
      JOptionPane.showMessageDialog(null, "Please configure BOOMER path first before running JGuiB!!", "Error", JOptionPane.INFORMATION_MESSAGE);

      JFileChooser fDia = new JFileChooser();
      fDia.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fDia.setMultiSelectionEnabled(false);
      File currentDir = new File(System.getProperty("user.dir"));
      fDia.setCurrentDirectory(currentDir);
      // 1 is JFileChooser.CANCEL_OPTION.
      if (fDia.showOpenDialog(this) == 1) {
        return;
      }
      Setting setting = new Setting();
      setting.SetBoomerPath(fDia.getSelectedFile().getAbsolutePath());

      return;
    }

    // Nothing runs unless every ticked pair already has a name.
    if (!checkOutputNames()) {
      return;
    }
    for (int i = 0; i < this.mainFrame.dataPanel.subjectTabs.size(); ++i) {
      for (int j = 0; j < ((boolean[])this.mainFrame.dataPanel.modelChecks.get(i)).length; ++j) {
        if (((boolean[])this.mainFrame.dataPanel.modelChecks.get(i))[j] == true)
        {
          // Both files go in the working directory as <name>.OUT and <name>.BAT. For subject 0
          // with model 1 named "output", these are output.OUT and output.BAT, and the result is
          // stored under "0_1".
          File output = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + this.outputNames.get(i + "_" + j).toString() + ".OUT");

          File batchFile = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + this.outputNames.get(i + "_" + j).toString() + ".BAT");

          // 1 when the Generate Batch File box is ticked; it is passed on to Boomer.Run.
          int batchFlag = this.generateBatchCheckBox.isSelected() ? 1 : 0;

          // BatchBuilder writes the batch file from the analysis type, model j, the parameters
          // from mainFrame.resultPanel's parameter panel and subject tab i.
          new BatchBuilder(this.mainFrame.modelPanel.GetAnalysisType(), batchFile, this.outputNames.get(i + "_" + j).toString(), this.mainFrame.modelPanel.models[j], this.mainFrame.resultPanel.parameterPanel.GetParams(), (JPanel_DataTab[])this.mainFrame.dataPanel.subjectTabs.get(i)).Build();

          Boomer boomer = new Boomer();
          // A new run replaces any earlier result stored under the same key.
          this.results.put(i + "_" + j, boomer.Run(batchFile, output, batchFlag));
        }
      }
    }

    // Refreshes the view buttons for the shown subject so new results can be opened; it does
    // nothing when no subject is selected.
    jComboBox_SubjectData_itemStateChanged();
    JOptionPane.showMessageDialog(this, "Execute completely.");
  }

  /**
   * Opens the demo menu 35 pixels below the top of the 35-pixel video button, so it appears just
   * under the button.
   */
  final void showMenu()
  {
    this.popupMenu.show(this.videoButton, 0, 35);
  }

  /**
   * Refreshes the model rows for the chosen subject. Each model button follows that subject's
   * tick, and its view button is enabled only when the model is ticked and has a stored result.
   * The method is skipped while no subject is selected or while SetData rebuilds the combo.
   * modelList must not be longer than the four model slots.
   */
  public void jComboBox_SubjectData_itemStateChanged() {
    if ((this.subjectComboBox.getSelectedIndex() == -1) || (this.updating)) return;
    boolean[] modelList = (boolean[])this.mainFrame.dataPanel.modelChecks.get(this.subjectComboBox.getSelectedIndex());
    int modelNum = 0;

    for (int i = 0; i < modelList.length; ++i) {
      this.modelButtons[i].setEnabled(modelList[i]);

      if ((this.results.containsKey(this.subjectComboBox.getSelectedIndex() + "_" + i)) && (modelList[i]))
      {
        this.viewOutputButtons[i].setEnabled(true);
      }
      else this.viewOutputButtons[i].setEnabled(false);

      if (modelList[i]) ++modelNum;
    }
    // When exactly one model is ticked, it is selected automatically with a synthetic event from
    // its button, which loads its name into the field. With zero or several ticked, naming waits
    // for a model click.
    if (modelNum == 1) {
      for (int i = 0; i < modelList.length; ++i) {
        if (modelList[i]) {
          modelSelected(new ActionEvent(this.modelButtons[i], 0, ""));
        }
      }
    }
    else {
      this.nameOutputButton.setEnabled(false);
    }
  }

  /**
   * Each of the four video methods opens a fixed web address through BrowserLauncher and drops any
   * exception, so a failed launch shows nothing to the user.
   */
  static void playNormalFittingVideo() { try {
      BrowserLauncher.openURL("http://demo.example/videos/normalfitting.avi");
    }
    catch (Exception localException)
    {
    }
  }
  static void playSimulationVideo() {
    try {
      BrowserLauncher.openURL("http://demo.example/videos/simulation.avi");
    }
    catch (Exception localException)
    {
    }
  }
  static void playBayesianVideo() {
    try {
      BrowserLauncher.openURL("http://demo.example/videos/Bayesian.avi");
    }
    catch (Exception localException)
    {
    }
  }
  static void playMultiDoseVideo() {
    try {
      BrowserLauncher.openURL("http://demo.example/videos/multidose.avi");
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Places every component by fixed pixel bounds. Model row i sits at y = 245 + 30i with its view
   * button at x = 555, and the tall run button stands beside the rows.
   */
  private void initComponents() {
    TitledBorder border1 = new TitledBorder("");

    TitledBorder border2 = new TitledBorder("");

    Border subjectBorder = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(0, Color.white, Color.white, new Color(93, 93, 93), new Color(134, 134, 134)), BorderFactory.createEmptyBorder(4, 4, 4, 4));

    TitledBorder modelBorder = new TitledBorder("");

    // With no layout manager, every component must get bounds through setBounds or it stays
    // zero-sized.
    setLayout(null);

    this.subjectLabel.setFont(new Font("Dialog", Font.BOLD, 15));
    this.subjectLabel.setRequestFocusEnabled(true);
    this.subjectLabel.setText("SUBJECT");
    this.subjectLabel.setBounds(new Rectangle(338, 30, 87, 21));

    this.subjectComboBox.setBounds(new Rectangle(315, 59, 130, 30));
    this.subjectComboBox.addItemListener(new ResultSubjectItemListener(this));

    this.nameOutputButton.setBounds(new Rectangle(475, 30, 160, 30));
    this.nameOutputButton.setActionCommand("Save Output File");
    this.nameOutputButton.setText("Name Output File");
    this.nameOutputButton.setToolTipText("Just click this once! No need to input anything.");
    this.nameOutputButton.addActionListener(new SaveOutputNameListener(this));

    // Each button gets its own listener instance, but all of them forward to this panel, which
    // tells the buttons apart by event source. Row 3, for example, sits at y = 335.
    for (int i = 0; i < 4; ++i) {
      this.modelButtons[i].setBounds(new Rectangle(310, 245 + i * 30, 231, 27));
      this.modelButtons[i].setText("Model " + (i + 1));
      this.modelButtons[i].setEnabled(false);
      this.modelButtons[i].setToolTipText("No model is loaded here.");
      this.modelButtons[i].addActionListener(new ModelSelectedListener(this));

      this.viewOutputButtons[i].setBackground(Color.lightGray);
      this.viewOutputButtons[i].setBounds(new Rectangle(555, 245 + i * 30, 27, 27));
      this.viewOutputButtons[i].setEnabled(false);
      this.viewOutputButtons[i].setBorder(BorderFactory.createRaisedBevelBorder());
      this.viewOutputButtons[i].setIcon(new ImageIcon(IconFactory.GetIconPath("VOF.gif")));
      this.viewOutputButtons[i].setToolTipText("Click to view output file.");

      this.viewOutputButtons[i].setText("");
      this.viewOutputButtons[i].addActionListener(new ResultViewOutputFileListener(this));
    }

    // Disabled, so the field only displays names set by code.
    this.outputNameField.setEnabled(false);
    this.outputNameField.setEditable(true);
    this.outputNameField.setBounds(new Rectangle(475, 68, 160, 30));

    this.runButton.setBackground(Color.lightGray);
    this.runButton.setBounds(new Rectangle(610, 245, 138, 118));
    this.runButton.setBorder(BorderFactory.createRaisedBevelBorder());
    this.runButton.setDoubleBuffered(false);
    this.runButton.setToolTipText("Run JGuiB with BOOMER");
    this.runButton.setIcon(new ImageIcon(IconFactory.GetIconPath("RB.gif")));
    this.runButton.setText("");
    this.runButton.addActionListener(new ResultRunModelsListener(this));

    // 0 is SwingConstants.CENTER.
    this.videoButton.setVerticalTextPosition(0);
    this.videoButton.addActionListener(new ResultShowMenuListener(this));
    this.videoButton.setVerticalAlignment(SwingConstants.CENTER);
    this.videoButton.setMargin(new Insets(1, 1, 1, 1));
    this.videoButton.setText("");
    this.videoButton.setHorizontalTextPosition(SwingConstants.CENTER);
    this.videoButton.setHorizontalAlignment(SwingConstants.CENTER);
    this.videoButton.setVerifyInputWhenFocusTarget(true);
    this.videoButton.setInputVerifier(null);
    this.videoButton.setPreferredSize(new Dimension(32, 32));
    this.videoButton.setToolTipText("Click to watch video demo");
    this.videoButton.setIcon(new ImageIcon(IconFactory.GetIconPath("HT.gif")));
    this.videoButton.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
    this.videoButton.setBorder(BorderFactory.createRaisedBevelBorder());
    this.videoButton.setBackground(Color.lightGray);
    this.videoButton.setBounds(new Rectangle(725, 1, 35, 35));

    this.modelToolbarLabel.setFont(new Font("Dialog", Font.BOLD, 13));
    this.modelToolbarLabel.setText("MODEL TOOLBAR");
    this.modelToolbarLabel.setBounds(new Rectangle(380, 210, 125, 25));

    this.outputArea.setEditable(true);

    // Picks a monospaced font by OS name so that columns in the output text line up; any other
    // system gets Courier New.
    if (System.getProperty("os.name").equals("Mac OS X"))
      this.outputArea.setFont(new Font("Courier", Font.PLAIN, 15));
    else if (System.getProperty("os.name").equals("Linux"))
      this.outputArea.setFont(new Font("DejaVu Sans Mono", Font.PLAIN, 15));
    else {
      this.outputArea.setFont(new Font("Courier New", Font.PLAIN, 15));
    }

    this.parameterPanel.setBounds(new Rectangle(18, 10, 260, 400));

    this.createBatchRadio.setFont(new Font("Dialog", Font.BOLD, 13));
    this.createBatchRadio.setText("Create Batch File");
    // Hidden, and placed at the same bounds as the Generate Batch File box, which is the one
    // runModels reads.
    this.createBatchRadio.setVisible(false);
    this.createBatchRadio.setBounds(new Rectangle(585, 190, 137, 25));

    this.generateBatchCheckBox.setFont(new Font("Dialog", Font.BOLD, 13));
    this.generateBatchCheckBox.setText("Generate Batch File");
    this.generateBatchCheckBox.setBounds(new Rectangle(585, 190, 190, 25));

    this.popupMenu.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));

    this.normalFittingItem.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
    this.normalFittingItem.setText("Normal Fitting");
    this.normalFittingItem.addActionListener(new ResultNormalFittingVideoListener(this));

    this.simulationItem.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
    this.simulationItem.setText("Simulation");
    this.simulationItem.addActionListener(new ResultSimulationVideoListener(this));

    this.bayesianItem.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
    this.bayesianItem.setText("Bayesian Estimation");
    this.bayesianItem.addActionListener(new ResultBayesianVideoListener(this));

    this.multiDoseItem.setFont(new Font("MS Reference Sans Serif", Font.PLAIN, 12));
    this.multiDoseItem.setText("Multiple Dosage Regimen");
    this.multiDoseItem.addActionListener(new MultiDoseVideoListener(this));

    // Add order sets the z-order: where components overlap, those added earlier are painted above
    // later ones.
    add(this.checkBoxes[0], null);
    add(this.checkBoxes[1], null);
    add(this.checkBoxes[2], null);
    add(this.checkBoxes[3], null);
    add(this.modelButtons[0], null);
    add(this.modelButtons[1], null);
    add(this.modelButtons[2], null);
    add(this.modelButtons[3], null);
    add(this.viewOutputButtons[0], null);
    add(this.viewOutputButtons[1], null);
    add(this.viewOutputButtons[2], null);
    add(this.viewOutputButtons[3], null);
    add(this.videoButton, null);
    add(this.runButton, null);
    add(this.optionButton, null);
    add(this.subjectLabel, null);
    add(this.nameOutputButton, null);
    add(this.pathCheckBox, null);
    add(this.optionCheckBox, null);
    add(this.subjectComboBox, null);
    add(this.parameterPanel, null);
    add(this.outputNameField, null);
    add(this.modelToolbarLabel, null);
    add(this.hintLabel, null);
    add(this.generateBatchCheckBox, null);
    add(this.createBatchRadio, null);

    // The menu lists the items in this order when showMenu opens it.
    this.popupMenu.add(this.normalFittingItem);
    this.popupMenu.add(this.simulationItem);
    this.popupMenu.add(this.bayesianItem);
    this.popupMenu.add(this.multiDoseItem);
  }
}
