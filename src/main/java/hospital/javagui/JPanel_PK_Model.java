/*
 * Builds the model tab on a null layout and keeps its state in two places: currentModel and
 * shownSlot for what the table shows, and the parallel arrays modelButtons and models for the four
 * toolbar slots. The combo listeners call loadModel, which, like createNewModel, builds a
 * JTableModel, attaches a PkModelTableListener and passes it to showModel; refillBuiltInModels
 * instead resets the table and empties every slot. addModel and clearModel move the shown model
 * into and out of a slot, and emptying a slot also clears that slot's ticks on the data panel
 * through mainFrame. Debug, GetDataLineName, LoadConfig and WriteConfig read or fill the slots,
 * with the config numbering slot j as model j + 1.
 */
package hospital.javagui;

import hospital.javagui.domain.AnalysisType;
import hospital.javagui.domain.Column;
import hospital.javagui.domain.ConfigReader;
import hospital.javagui.domain.ConfigWriter;
import hospital.javagui.domain.JTableModel;
import hospital.javagui.domain.ModelReader;
import hospital.javagui.domain.ModelShower;
import hospital.javagui.domain.ModelType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.TableModelEvent;

/**
 * Model tab: pick the analysis type, load a built-in or user defined model into the table, edit
 * it, and put up to four models into the model toolbar that the data and result tabs use. Toolbar
 * slot j is button j, models[j] and flag j of every subject in the data tab.
 */
public class JPanel_PK_Model extends JPanel
{
  /**
   * Used only in emptySlot, so it and its dataPanel must be set before any slot is emptied,
   * including by refillBuiltInModels.
   */
  private MainFrame mainFrame;
  /**
   * The toolbar slot shown in the table, or -1 when the table shows a model outside the toolbar.
   */
  private int shownSlot = -1;

  /**
   * Starts on an empty JTableModel; addModel and saveAsUserModel compare the table's model with
   * currentModel to decide whether the shown table may be added or saved.
   */
  JTable modelTable = new JTable(new JTableModel());
  private JScrollPane tableScrollPane = new JScrollPane(modelTable);
  JTextArea noteArea = new JTextArea();
  JScrollPane noteScrollPane = new JScrollPane(noteArea);
  /**
   * Kept in a field so UserModelItemListener can detach and reattach this same instance around its
   * own setText.
   */
  PkModelDocumentListener noteDocumentListener = new PkModelDocumentListener(this);

  JRadioButton normalRadio = new JRadioButton();
  JRadioButton simulationRadio = new JRadioButton();
  JRadioButton bayesianRadio = new JRadioButton();
  JRadioButton builtInRadio = new JRadioButton();
  JRadioButton userDefinedRadio = new JRadioButton();
  /**
   * Shares its bounds with userModelCombo, which starts hidden and disabled, so only one of the
   * two is seen at a time.
   */
  JComboBox builtInModelCombo = new JComboBox();
  JComboBox userModelCombo = new JComboBox();
  /**
   * Starts on model_0.gif, the picture for combo index 0. BuiltInModelItemListener replaces this
   * object on every selection, so code must read the field each time rather than keep the
   * reference.
   */
  JPanel detailPanel = new ImageReader(System.getProperty("user.dir") + System.getProperty("file.separator") + "BuildInModels" + System.getProperty("file.separator") + "model_0.gif", 200, 150);

  JButton saveAsButton = new JButton();
  JButton newModelButton = new JButton();
  JButton saveModelButton = new JButton();
  JButton removeBlankLineButton = new JButton();
  private JButton addButton = new JButton();
  private JButton clearButton = new JButton();
  private JButton videoButton = new JButton();
  private JLabel modelToolbarLabel = new JLabel();

  /**
   * Button j and models[j] stay in step: putInSlot and emptySlot always change both together, and
   * a null models[j] goes with a blank, disabled button.
   */
  JButton[] modelButtons = new JButton[] { new JButton(), new JButton(), new JButton(), new JButton() };
  JTableModel[] models = new JTableModel[4];
  /**
   * Null at start and after refillBuiltInModels; it can differ from the table's model once the
   * table has been given another model.
   */
  JTableModel currentModel;

  private JPopupMenu videoPopupMenu = new JPopupMenu();
  private JMenuItem normalFittingItem = new JMenuItem();
  private JMenuItem simulationItem = new JMenuItem();
  private JMenuItem bayesianItem = new JMenuItem();
  private JMenuItem multiDoseItem = new JMenuItem();

  public JPanel_PK_Model(MainFrame frame)
  {
    this.mainFrame = frame;
    // An exception while building is printed and not rethrown, so the constructor still returns a
    // panel that may be only partly built.
    try {
      initComponents();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 0 Normal Fitting, 1 Simulation, 2 Bayesian, as domain/AnalysisType numbers them.
   */
  public int GetAnalysisType()
  {
    // Read from the radios on every call rather than stored, so the result always follows the
    // current selection; Normal Fitting is the fallback.
    if (this.simulationRadio.isSelected()) return AnalysisType.Simulation;
    if (this.bayesianRadio.isSelected()) return AnalysisType.Bayesian;
    return AnalysisType.NormalFitting;
  }

  /**
   * source ModelType.BuiltIn loads the built-in model selected in builtInModelCombo, UserDef the
   * user model selected in userModelCombo. A user model file holds no name, so it is named after its list entry.
   */
  void loadModel(int analysisType, int source)
  {
    ModelShower shower;
    int type;
    if (source == ModelType.BuiltIn) {
      // The index is builtInModelCombo's, and the flag tells ModelShower whether the Bayesian list
      // is meant, so one index can name different models per analysis type.
      shower = new ModelShower(this.builtInModelCombo.getSelectedIndex(), analysisType == AnalysisType.Bayesian);
      type = ModelType.BuiltIn;
    } else {
      // The selected item must be non-null here; UserModelItemListener returns early on a null
      // selection before calling.
      shower = new ModelShower(this.userModelCombo.getSelectedItem().toString());
      type = ModelType.UserDef;
    }
    // Bind is given the analysis type and source before any parameters, names, notes or cell rules
    // are read from the shower.
    shower.Bind(analysisType, type);

    JTableModel model = new JTableModel(shower.GetParams(), shower.GetColumnNames());
    model.SetModelName(source == ModelType.BuiltIn ? shower.GetModelName() : this.userModelCombo.getSelectedItem().toString());
    // Dependent parameters come as pairs: row = row it depends on.
    String[] depParams = shower.GetDep_params();
    // The i + 1 bound reads whole pairs only: {"3","1","5","2"} gives SetDep_param(3, 1) and
    // SetDep_param(5, 2), an odd last entry is skipped, and a null array skips the loop.
    for (int i = 0; depParams != null && i + 1 < depParams.length; i += 2) {
      model.SetDep_param(Integer.parseInt(depParams[i].trim()), Integer.parseInt(depParams[i + 1].trim()));
    }
    model.SetCellDisEdit(shower.GetDisEditCell());
    model.SetModelType(type);
    model.SetNote(shower.GetNote());
    model.addTableModelListener(new PkModelTableListener(this));
    // Slot -1 marks the model as outside the toolbar, so clearModel ignores it until addModel
    // places it.
    showModel(model, -1);
  }

  private void showModel(JTableModel model, int slot)
  {
    this.currentModel = model;
    this.shownSlot = slot;
    this.modelTable.setModel(model);
    // Only a non-empty note replaces noteArea's text; an empty one leaves the previous text on
    // screen.
    if (model.GetNote().length() > 0) {
      this.noteArea.setText(model.GetNote());
    }
  }

  /**
   * Only single-cell updates go through the cell rules; inserts, removals and structure changes
   * carry row or column -1.
   */
  public void jTableModel_tableChanged(TableModelEvent e)
  {
    // Editing cell (2, 3) gives UPDATE with first row 2 and column 3 and is passed on; a row
    // insert is skipped. The event source must be a JTableModel for the cast.
    if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() >= 0 && e.getColumn() >= 0) {
      ((JTableModel) e.getSource()).TableChanged(GetAnalysisType(), e);
    }
  }

  final void onModelButtonClicked(ActionEvent e)
  {
    // The event source is matched against each button, so only the clicked slot is shown; a
    // disabled empty button fires nothing, so models[j] is non-null here.
    for (int j = 0; j < this.modelButtons.length; j++) {
      if (e.getSource() == this.modelButtons[j]) {
        showModel(this.models[j], j);
      }
    }
  }

  final void addModel()
  {
    // The mode radios show a blank table of their own; only the model shown can be added.
    if (this.currentModel == null || this.currentModel != this.modelTable.getModel()) {
      return;
    }
    // Free slots fill from the lowest index: with slots 0 and 2 taken the model goes to slot 1. No
    // duplicate check is made, so adding the same model twice puts one object in two slots.
    for (int j = 0; j < this.models.length; j++) {
      if (this.models[j] == null) {
        putInSlot(j, this.currentModel);
        // shownSlot follows the new slot so Clear from Toolbar now empties it.
        this.shownSlot = j;
        return;
      }
    }
    JOptionPane.showMessageDialog(this, "The model toolbar is full. Clear a model first.");
  }

  private void putInSlot(int j, JTableModel model)
  {
    // Does not touch shownSlot or the data panel; callers set shownSlot when the model is also on
    // screen.
    this.models[j] = model;
    this.modelButtons[j].setText(model.GetModelName());
    this.modelButtons[j].setToolTipText(model.GetModelName());
    this.modelButtons[j].setEnabled(true);
  }

  /**
   * Resets button j as at start and unticks model j for every subject.
   */
  private void emptySlot(int j)
  {
    // The data panel's ticks for slot j are cleared last, after the button already reads as empty.
    this.models[j] = null;
    this.modelButtons[j].setText("");
    this.modelButtons[j].setToolTipText("No model is loaded here.");
    this.modelButtons[j].setEnabled(false);
    this.mainFrame.dataPanel.clearModelChecks(j);
  }

  /**
   * Empties the slot shown in the table.
   */
  final void clearModel()
  {
    // -1 covers both a model never added and one just cleared, so a second Clear does nothing.
    if (this.shownSlot < 0) {
      return;
    }
    emptySlot(this.shownSlot);
    this.shownSlot = -1;
  }

  /**
   * A new user model has the nine columns of domain/Column and one blank row; Enter on the last
   * row adds the next one (PkModelKeyListener).
   */
  final void createNewModel()
  {
    // Headers are fixed at creation: Bayesian gets Mean and SD in the fifth and sixth columns,
    // other types Error Type and Error Factor; changing the analysis type later does not rename
    // them.
    JTableModel model = new JTableModel(new Object[][] { { "", "", "", "", "", "", "", "", "" } },
        new Object[] { "Type", "Parameter Name", "Value", "(0)Fix,(1)Adjust,(2)SD,(3)DD",
            GetAnalysisType() == AnalysisType.Bayesian ? "Mean" : "Error Type", GetAnalysisType() == AnalysisType.Bayesian ? "SD" : "Error Factor",
            "To", "Line Name", "From" });
    model.SetModelType(ModelType.UserDef);
    model.addTableModelListener(new PkModelTableListener(this));
    showModel(model, -1);
  }

  final void removeLastRow()
  {
    // Acts on whatever model the table shows, whether current or not; with zero rows it does
    // nothing.
    JTableModel model = (JTableModel) this.modelTable.getModel();
    if (model.getRowCount() > 0) {
      model.removeRow(model.getRowCount() - 1);
    }
  }

  final void saveModel()
  {
    // Same path as Save as User Model, so it also asks for a name each time.
    saveAsUserModel();
  }

  /**
   * Writes the shown model to UserDefModels under the name the user gives; a blank name or
   * Cancel saves nothing.
   */
  final void saveAsUserModel()
  {
    // Same guard as addModel: nothing is saved when the table shows a model other than
    // currentModel.
    if (this.currentModel == null || this.currentModel != this.modelTable.getModel()) {
      return;
    }
    // Returns null on Cancel, which the next check turns into no save.
    String name = JOptionPane.showInputDialog(this, "Please input the model name.", "Input", JOptionPane.QUESTION_MESSAGE);
    if (name == null || name.trim().equals("")) {
      return;
    }
    // The trimmed name is used both for the model and for the list selection, so "  PK1 " saves
    // and selects "PK1".
    this.currentModel.SetModelName(name.trim());
    this.currentModel.SaveAsUserdefin();
    // The new list gets its selection before the combo sees it, so no model is loaded again.
    DefaultComboBoxModel list = new DefaultComboBoxModel(ModelReader.GetModelNameList(ModelType.UserDef));
    list.setSelectedItem(name.trim());
    this.userModelCombo.setModel(list);
  }

  final void reloadBuiltInModelList()
  {
    // Same body as reloadBuiltInModels: both refill from the ModelType.BuiltIn list.
    refillBuiltInModels(ModelType.BuiltIn);
  }

  final void reloadBuiltInModels()
  {
    refillBuiltInModels(ModelType.BuiltIn);
  }

  final void loadBayesianModelNames()
  {
    // The Bayesian name list goes with the Bmodel_ pictures that BuiltInModelItemListener and
    // showModelImage choose when Bayesian is selected.
    refillBuiltInModels(ModelType.Bayesian);
  }

  /**
   * The columns differ between analysis types, so the table and the toolbar are emptied too.
   */
  private void refillBuiltInModels(int listType)
  {
    // Items are added one by one: the first one added is selected, and BuiltInModelItemListener
    // then shows its picture for the new analysis type.
    this.builtInModelCombo.removeAllItems();
    // Each name is added as an element of a raw Vector, read back with get(i) and passed to
    // addItem unchanged.
    Vector names = ModelReader.GetModelNameList(listType);
    for (int i = 0; i < names.size(); i++) {
      this.builtInModelCombo.addItem(names.get(i));
    }
    // The old table model is dropped so no model of the previous analysis type stays editable.
    this.currentModel = null;
    this.modelTable.setModel(new JTableModel());
    // emptySlot runs on all four slots, so every subject's ticks for every slot are cleared on the
    // data panel too.
    for (int j = 0; j < this.models.length; j++) {
      emptySlot(j);
    }
    // emptySlot leaves shownSlot alone, so it is reset here.
    this.shownSlot = -1;
  }

  final void showVideoMenu()
  {
    // 35 is the video button's height, so the menu opens just under it.
    this.videoPopupMenu.show(this.videoButton, 0, 35);
  }

  static void openNormalFittingVideo()
  {
    // Each video opener delegates to the static method of the same name on JPanel_Data.
    JPanel_Data.openNormalFittingVideo();
  }

  static void openSimulationVideo()
  {
    JPanel_Data.openSimulationVideo();
  }

  static void openBayesianVideo()
  {
    JPanel_Data.openBayesianVideo();
  }

  static void openMultiDoseVideo()
  {
    JPanel_Data.openMultiDoseVideo();
  }

  /**
   * Shows the picture of the built-in model selected in builtInModelCombo at twice its size.
   */
  final void showModelImage()
  {
    // String.valueOf turns a null selection into the title "null" instead of throwing.
    JFrame frame = new JFrame(String.valueOf(this.builtInModelCombo.getSelectedItem()));
    frame.getContentPane().add(new ImageReader(System.getProperty("user.dir") + System.getProperty("file.separator") + "BuildInModels" + System.getProperty("file.separator") + (GetAnalysisType() == AnalysisType.Bayesian ? "Bmodel_" : "model_") + this.builtInModelCombo.getSelectedIndex() + ".gif", 400, 300));
    // A frame a little larger than the 400 by 300 picture it holds.
    frame.setSize(410, 335);
    frame.setLocationRelativeTo(this);
    frame.setVisible(true);
  }

  /**
   * The data lines the data tab makes a tab for: the distinct Line Names of the rows of types 6,
   * 7, 8, 11, 16 and 18 in the toolbar's models.
   */
  public Vector GetDataLineName()
  {
    // Names keep the order of first appearance over slots 0 to 3 and their rows: slot 0 rows of
    // types 6 "Cp" and 7 "Cp" and a slot 1 row of type 11 "Ce" give [Cp, Ce].
    Vector names = new Vector();
    for (int j = 0; j < this.models.length; j++) {
      if (this.models[j] == null) continue;
      for (int i = 0; i < this.models[j].getRowCount(); i++) {
        Object type = this.models[j].getValueAt(i, Column.Type);
        // The type text is trimmed, so " 6 " counts while "06" does not.
        if (type != null && Arrays.asList("6", "7", "8", "11", "16", "18").contains(type.toString().trim())) {
          // Line Name is found by header text; String.valueOf turns a null cell into the name
          // "null".
          String name = String.valueOf(this.models[j].getValueAt(i, this.models[j].findColumn("Line Name"))).trim();
          if (!names.contains(name)) names.add(name);
        }
      }
    }
    return names;
  }

  /**
   * Returns one line per problem, or "" when the tab may be left.
   */
  public String Debug()
  {
    StringBuffer message = new StringBuffer();
    boolean anyModel = false;
    // Only filled slots are checked, and rows are reported from 1: a blank Value on the second row
    // of model PK gives In Model PK, row 2's "Value" can't be blank!!
    for (int j = 0; j < this.models.length; j++) {
      if (this.models[j] == null) continue;
      anyModel = true;
      for (int i = 0; i < this.models[j].getRowCount(); i++) {
        // Type, Parameter Name, Value and Fix/Adjust must be filled on every row.
        for (int c = Column.Type; c <= Column.Adjust; c++) {
          Object value = this.models[j].getValueAt(i, c);
          if (value == null || value.toString().trim().equals("")) {
            message.append("In Model " + this.models[j].GetModelName() + ", row " + (i + 1) + "'s \"" + this.models[j].getColumnName(c) + "\" can't be blank!!" + System.getProperty("line.separator"));
          }
        }
      }
    }
    // With an empty toolbar no row was checked, so this is the only message.
    if (!anyModel) {
      message.append("Please add a model to the \" MODEL TOOLBAR \" first!!");
    }
    return message.toString();
  }

  public void LoadConfig(ConfigReader cr)
  {
    // setSelected fires no ActionListener, so only the Bayesian branch reloads names; that reload
    // empties the toolbar, which is why it must run before the slots are filled below.
    if (cr.GetAnalysisType() == AnalysisType.Simulation) {
      this.simulationRadio.setSelected(true);
    } else if (cr.GetAnalysisType() == AnalysisType.Bayesian) {
      this.bayesianRadio.setSelected(true);
      loadBayesianModelNames();
    } else {
      this.normalRadio.setSelected(true);
    }
    for (int j = 0; j < this.models.length; j++) {
      // Slot j reads config model j + 1; a null leaves that slot as it was.
      JTableModel model = cr.GetModel(j + 1);
      if (model != null) {
        // Like loaded and new models, each config model gets its own PkModelTableListener.
        model.addTableModelListener(new PkModelTableListener(this));
        putInSlot(j, model);
      }
    }
  }

  public void WriteConfig(ConfigWriter cw)
  {
    // The radios share a ButtonGroup with Normal selected at start, so at most one of the three
    // flags is true.
    cw.WriteIsNormal(this.normalRadio.isSelected());
    cw.WriterIsSimulation(this.simulationRadio.isSelected());
    cw.WriterIsBayesian(this.bayesianRadio.isSelected());
    for (int j = 0; j < this.models.length; j++) {
      // Empty slots are passed as null too, so the writer is called for models 1 to 4 every time.
      cw.WriteModel(j + 1, this.models[j]);
    }
  }

  private void initComponents()
  {
    // Null layout: every component is placed by its setBounds rectangle.
    setLayout(null);

    this.normalRadio.setText("Normal Fitting");
    this.normalRadio.setFont(new Font("Dialog", Font.BOLD, 13));
    this.normalRadio.setBounds(new Rectangle(10, 8, 140, 25));
    this.normalRadio.setSelected(true);
    this.normalRadio.addActionListener(new ReloadBuiltInModelListListener(this));
    this.simulationRadio.setText("Simulation");
    this.simulationRadio.setFont(new Font("Dialog", Font.BOLD, 13));
    this.simulationRadio.setBounds(new Rectangle(155, 8, 110, 25));
    this.simulationRadio.addActionListener(new ReloadBuiltInModelsListener(this));
    this.bayesianRadio.setText("Bayesian");
    this.bayesianRadio.setFont(new Font("Dialog", Font.BOLD, 13));
    this.bayesianRadio.setBounds(new Rectangle(270, 8, 110, 25));
    this.bayesianRadio.addActionListener(new BayesianModelNamesListener(this));
    ButtonGroup analysisGroup = new ButtonGroup();
    analysisGroup.add(this.normalRadio);
    analysisGroup.add(this.simulationRadio);
    analysisGroup.add(this.bayesianRadio);

    this.builtInRadio.setText("Built-in Model");
    this.builtInRadio.setBounds(new Rectangle(10, 40, 135, 25));
    this.builtInRadio.setSelected(true);
    // Each source radio gets its own ModelModeItemListener; an ItemListener fires on both select
    // and deselect.
    this.builtInRadio.addItemListener(new ModelModeItemListener(this));
    this.userDefinedRadio.setText("User Defined Model");
    this.userDefinedRadio.setBounds(new Rectangle(145, 40, 165, 25));
    this.userDefinedRadio.addItemListener(new ModelModeItemListener(this));
    ButtonGroup sourceGroup = new ButtonGroup();
    sourceGroup.add(this.builtInRadio);
    sourceGroup.add(this.userDefinedRadio);

    // Item 0 of the built-in list is a placeholder that loads nothing.
    BuiltInModelItemListener modelTypeListener = new BuiltInModelItemListener(this);
    // The list is set before the item listener is added, so the first selection loads nothing and
    // the field's model_0.gif stays shown.
    this.builtInModelCombo.setModel(new DefaultComboBoxModel(ModelReader.GetModelNameList(ModelType.BuiltIn)));
    this.builtInModelCombo.setBounds(new Rectangle(315, 40, 225, 25));
    this.builtInModelCombo.addItemListener(modelTypeListener);
    this.userModelCombo.setModel(new DefaultComboBoxModel(ModelReader.GetModelNameList(ModelType.UserDef)));
    this.userModelCombo.setBounds(new Rectangle(315, 40, 225, 25));
    this.userModelCombo.setVisible(false);
    this.userModelCombo.setEnabled(false);
    this.userModelCombo.addItemListener(new UserModelItemListener(this));

    // Commits a cell being edited when the table loses focus, for example to Add to Toolbar, so
    // the typed value is in the model first.
    this.modelTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    this.modelTable.getTableHeader().addMouseListener(new TableHeaderListener());
    this.modelTable.addKeyListener(new PkModelKeyListener(this));
    this.tableScrollPane.setBounds(new Rectangle(10, 72, 530, 245));

    this.saveAsButton.setText("Save as User Model");
    this.saveAsButton.setBounds(new Rectangle(552, 72, 200, 27));
    this.saveAsButton.addActionListener(new SaveAsUserModelListener(this));
    this.newModelButton.setText("New Model");
    // Shares saveAsButton's bounds and starts hidden, so the two take turns in one place.
    this.newModelButton.setBounds(new Rectangle(552, 72, 200, 27));
    this.newModelButton.setVisible(false);
    this.newModelButton.addActionListener(new NewModelListener(this));
    this.saveModelButton.setText("Save Model");
    this.saveModelButton.setBounds(new Rectangle(552, 102, 200, 27));
    this.saveModelButton.setVisible(false);
    this.saveModelButton.addActionListener(new PkModelSaveModelListener(this));
    this.removeBlankLineButton.setText("Remove Last Row");
    this.removeBlankLineButton.setBounds(new Rectangle(552, 132, 200, 27));
    this.removeBlankLineButton.setVisible(false);
    this.removeBlankLineButton.addActionListener(new PkModelRemoveLastRowListener(this));
    this.addButton.setText("Add to Toolbar");
    this.addButton.setBounds(new Rectangle(552, 170, 200, 27));
    this.addButton.addActionListener(new AddModelListener(this));
    this.clearButton.setText("Clear from Toolbar");
    this.clearButton.setBounds(new Rectangle(552, 200, 200, 27));
    this.clearButton.addActionListener(new ClearModelListener(this));

    this.detailPanel.setBounds(new Rectangle(552, 233, 200, 150));
    // ImageClickListener gets the item listener and reaches this panel through
    // BuiltInModelItemListener.getModel.
    this.detailPanel.addMouseListener(new ImageClickListener(modelTypeListener));
    this.noteArea.setLineWrap(true);
    this.noteArea.getDocument().addDocumentListener(this.noteDocumentListener);
    // Shares detailPanel's bounds and starts hidden, so the picture shows first.
    this.noteScrollPane.setBounds(new Rectangle(552, 233, 200, 150));
    this.noteScrollPane.setVisible(false);

    this.modelToolbarLabel.setFont(new Font("Dialog", Font.BOLD, 13));
    this.modelToolbarLabel.setText("MODEL TOOLBAR");
    this.modelToolbarLabel.setBounds(new Rectangle(10, 322, 125, 20));
    for (int j = 0; j < this.modelButtons.length; j++) {
      // Two columns of two rows: slot 0 at (10, 345), slot 1 at (277, 345), slot 2 at (10, 375),
      // slot 3 at (277, 375).
      this.modelButtons[j].setBounds(new Rectangle(10 + (j % 2) * 267, 345 + (j / 2) * 30, 263, 27));
      this.modelButtons[j].setText("");
      this.modelButtons[j].setEnabled(false);
      this.modelButtons[j].setToolTipText("No model is loaded here.");
      // A separate listener instance per button; each click carries its button as the event
      // source.
      this.modelButtons[j].addActionListener(new PkModelActionListener(this));
      add(this.modelButtons[j], null);
    }

    this.videoButton.setBackground(Color.lightGray);
    this.videoButton.setBounds(new Rectangle(725, 1, 35, 35));
    this.videoButton.setBorder(BorderFactory.createRaisedBevelBorder());
    this.videoButton.setMargin(new Insets(1, 1, 1, 1));
    this.videoButton.setToolTipText("Click to watch video demo");
    this.videoButton.setIcon(new ImageIcon(IconFactory.GetIconPath("HT.gif")));
    this.videoButton.addActionListener(new VideoMenuListener(this));

    this.normalFittingItem.setText("Normal Fitting");
    this.normalFittingItem.addActionListener(new NormalFittingVideoListener(this));
    this.simulationItem.setText("Simulation");
    this.simulationItem.addActionListener(new SimulationVideoListener(this));
    this.bayesianItem.setText("Bayesian Estimation");
    this.bayesianItem.addActionListener(new BayesianVideoListener(this));
    this.multiDoseItem.setText("Multiple Dosage Regimen");
    this.multiDoseItem.addActionListener(new PkModelMultiDoseVideoListener(this));
    this.videoPopupMenu.add(this.normalFittingItem);
    this.videoPopupMenu.add(this.simulationItem);
    this.videoPopupMenu.add(this.bayesianItem);
    this.videoPopupMenu.add(this.multiDoseItem);

    // Add order sets stacking where bounds overlap, because Swing paints lower indexes on top.
    add(this.normalRadio, null);
    add(this.simulationRadio, null);
    add(this.bayesianRadio, null);
    add(this.builtInRadio, null);
    add(this.userDefinedRadio, null);
    add(this.builtInModelCombo, null);
    add(this.userModelCombo, null);
    add(this.tableScrollPane, null);
    add(this.saveAsButton, null);
    add(this.newModelButton, null);
    add(this.saveModelButton, null);
    add(this.removeBlankLineButton, null);
    add(this.addButton, null);
    add(this.clearButton, null);
    add(this.detailPanel, null);
    add(this.noteScrollPane, null);
    add(this.modelToolbarLabel, null);
    add(this.videoButton, null);
  }
}
