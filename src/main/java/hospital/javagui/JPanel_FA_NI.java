/*
 * Lays out a fixed-position Swing panel for choosing a numerical integration method and a fitting
 * algorithm, plus the tolerances each one needs. The two selection handlers show or hide tolerance
 * fields for the chosen index and, unless settingData is set, fill them with default text.
 * GetParams and WriteConfig read the combos and fields back, and count a field only while it is
 * visible: a hidden one yields "" in the table and "-1" in the written configuration. LoadConfig
 * fills the same controls from a ConfigReader, and SetData re-shows the fitting controls while
 * keeping their text.
 */
package hospital.javagui;

import hospital.javagui.domain.ConfigReader;
import hospital.javagui.domain.ConfigWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JPanel_FA_NI extends JPanel
{
  // set while SetData refreshes the fitting fields, so their current values are kept
  private boolean settingData = false;
  /**
   * What gets stored and switched on is the selected index, not the item text: indices 0 to 2 show
   * the DC field and 3 to 4 hide it, so reordering items changes the meaning of saved values.
   */
  JComboBox fittingAlgorithmBox = new JComboBox(new String[] { "Gauss Newton", "Damping Gauss Newton", "Marquardt", "Simplex", "Simplex→Damping GN" });
  /**
   * Index 0 or 1 uses only a relative error, 2 uses both errors, and 3 to 5 use only an absolute
   * error; the same index is stored under NI.
   */
  JComboBox integrationBox = new JComboBox(new String[] { "Classical 4th order Runge-Kutta", "Runge-Kutta-Gill", "Fehlberg RKF5", "Adams Predictor-Corrector", "Gears with PEDERV", "Gears without PEDERV" });

  private JLabel frameLabel = new JLabel();
  private JLabel backgroundLabel = new JLabel();
  private JLabel absoluteErrorLabel = new JLabel();
  private JLabel dcLabel = new JLabel();
  private JLabel fittingAlgorithmLabel = new JLabel();
  private JLabel integrationLabel = new JLabel();
  private JLabel pcLabel = new JLabel();
  private JLabel relativeErrorLabel = new JLabel();
  private JTextField absoluteErrorField = new JTextField();
  private JTextField dcField = new JTextField();
  private JTextField pcField = new JTextField();
  private JTextField relativeErrorField = new JTextField();

  public JPanel_FA_NI()
  {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(null);

    this.fittingAlgorithmLabel.setFont(new Font("Dialog", Font.BOLD, 13));
    this.fittingAlgorithmLabel.setText("FITTING ALGORITHM");
    this.fittingAlgorithmLabel.setToolTipText("Use default if you don't know which should be used.");
    this.fittingAlgorithmLabel.setBounds(new Rectangle(25, 190, 200, 24));
    this.integrationLabel.setBounds(new Rectangle(25, 15, 200, 24));
    this.integrationLabel.setFont(new Font("Dialog", Font.BOLD, 13));
    this.integrationLabel.setText("NUMERICAL INTEGRATION");
    this.integrationLabel.setToolTipText("Use default if you don't know which should be used.");
    this.fittingAlgorithmBox.setBounds(new Rectangle(25, 220, 185, 24));
    // Each handler runs once for index 0 before its listener is attached, so the fields start with
    // the index-0 defaults.
    jComboBox_FA_itemStateChanged(0);
    this.fittingAlgorithmBox.addItemListener(new FAItemListener(this));
    this.integrationBox.setBounds(new Rectangle(25, 45, 183, 24));
    jComboBox_NI_itemStateChanged(0);
    this.integrationBox.addItemListener(new NIItemListener(this));
    this.dcLabel.setBounds(new Rectangle(45, 252, 126, 19));
    this.dcLabel.setText("DC for Jacobian");
    this.dcField.setHorizontalAlignment(JTextField.RIGHT);
    this.dcField.setBounds(new Rectangle(45, 275, 106, 25));
    this.pcLabel.setText("PC for convergence ");
    this.pcLabel.setBounds(new Rectangle(45, 305, 126, 19));
    this.pcField.setHorizontalAlignment(JTextField.RIGHT);
    this.pcField.setBounds(new Rectangle(45, 330, 106, 25));
    this.absoluteErrorLabel.setBounds(new Rectangle(45, 121, 126, 19));
    this.absoluteErrorLabel.setText("Absolute Error");
    this.relativeErrorLabel.setText("Relative Error");
    this.relativeErrorLabel.setBounds(new Rectangle(45, 73, 126, 19));
    this.relativeErrorLabel.setToolTipText("Use default if you don't know what to do.");
    this.absoluteErrorLabel.setToolTipText("Use default if you don't know what to do.");
    this.pcLabel.setToolTipText("Use default if you don't know what to do.");
    this.absoluteErrorField.setHorizontalAlignment(JTextField.RIGHT);
    this.absoluteErrorField.setBounds(new Rectangle(45, 144, 106, 25));
    this.relativeErrorField.setHorizontalAlignment(JTextField.RIGHT);
    this.relativeErrorField.setBounds(new Rectangle(45, 91, 106, 26));
    this.frameLabel.setBackground(Color.lightGray);
    this.frameLabel.setForeground(Color.black);
    this.frameLabel.setBorder(BorderFactory.createEtchedBorder());
    this.frameLabel.setText("");
    this.frameLabel.setBounds(new Rectangle(10, 10, 245, 356));
    this.add(this.backgroundLabel, null);

    this.add(this.frameLabel, null);

    this.add(this.integrationLabel, null);
    this.add(this.integrationBox, null);
    this.add(this.relativeErrorLabel, null);
    this.add(this.absoluteErrorLabel, null);
    this.add(this.absoluteErrorField, null);
    this.add(this.relativeErrorField, null);
    this.add(this.fittingAlgorithmBox, null);
    this.add(this.fittingAlgorithmLabel, null);
    this.add(this.dcLabel, null);
    this.add(this.dcField, null);
    this.add(this.pcLabel, null);
    this.add(this.pcField, null);

    // These run after the listeners are attached, so registered item listeners receive the changes
    // just as they would for a user's choice.
    this.integrationBox.setSelectedIndex(2);
    this.fittingAlgorithmBox.setSelectedIndex(4);
  }

  /**
   * FA and NI hold the selected index as text, and the other four keys hold the raw, unparsed
   * field text. A hidden control gives "": with a simplex entry (index 3 or 4) the DC field is
   * hidden, so DC maps to "" while PC still carries its text.
   */
  public Hashtable GetParams()
  {
    Hashtable params = new Hashtable();

    if (this.fittingAlgorithmBox.isVisible()) {
      params.put("FA", String.valueOf(this.fittingAlgorithmBox.getSelectedIndex()));
    }
    else
    {
      params.put("FA", "");
    }

    // Nothing in this class hides integrationBox, so NI needs no visibility check.
    params.put("NI", String.valueOf(this.integrationBox.getSelectedIndex()));
    if (this.dcField.isVisible()) {
      params.put("DC", this.dcField.getText());
    }
    else
    {
      params.put("DC", "");
    }

    if (this.pcField.isVisible()) {
      params.put("PC", this.pcField.getText());
    }
    else
    {
      params.put("PC", "");
    }

    if (this.relativeErrorField.isVisible()) {
      params.put("RE", this.relativeErrorField.getText());
    }
    else
    {
      params.put("RE", "");
    }

    if (this.absoluteErrorField.isVisible()) {
      params.put("AE", this.absoluteErrorField.getText());
    }
    else
    {
      params.put("AE", "");
    }

    return params;
  }

  /**
   * Each index is set before the fields it governs, so any defaults written on a selection change
   * are replaced by the loaded values. JComboBox.setSelectedIndex throws IllegalArgumentException
   * for an index below -1 or past the last item.
   */
  public void LoadConfig(ConfigReader config)
  {
    this.fittingAlgorithmBox.setSelectedIndex(config.GetIndex_FA());
    this.dcField.setText(String.valueOf(config.GetDC()));
    this.pcField.setText(String.valueOf(config.GetPC()));

    this.integrationBox.setSelectedIndex(config.GetIndex_NI());
    this.relativeErrorField.setText(String.valueOf(config.GetRE()));
    this.absoluteErrorField.setText(String.valueOf(config.GetAE()));
  }

  /**
   * Leaves the fitting label, combo, DC and PC controls visible, then runs the fitting handler
   * with settingData set. The handler then only re-applies DC visibility and returns before
   * touching text or tooltips. For index 3 or 4 this hides dcField again while its text stays.
   */
  public void SetData()
  {
    this.fittingAlgorithmLabel.setVisible(false);
    this.fittingAlgorithmBox.setVisible(false);
    this.dcLabel.setVisible(false);
    this.dcField.setVisible(false);
    this.pcLabel.setVisible(false);
    this.pcField.setVisible(false);

    this.fittingAlgorithmLabel.setVisible(true);
    this.fittingAlgorithmBox.setVisible(true);
    this.dcLabel.setVisible(true);
    this.dcField.setVisible(true);
    this.pcLabel.setVisible(true);
    this.pcField.setVisible(true);

    this.settingData = true;
    jComboBox_FA_itemStateChanged(this.fittingAlgorithmBox.getSelectedIndex());
    this.settingData = false;
  }

  /**
   * Hidden fields are written as "-1", not the "" that GetParams uses. Example: index 4 with PC
   * "0.00001" writes fitting index 4, DC "-1" and PC "0.00001", then the integration index with
   * its RE and AE.
   */
  public void WriteConfig(ConfigWriter config)
  {
    String dc, pc, re, ae;

    if (this.dcField.isVisible()) {
      dc = this.dcField.getText();
    } else {
      dc = "-1";
    }

    if (this.pcField.isVisible()) {
      pc = this.pcField.getText();
    } else {
      pc = "-1";
    }

    if (this.relativeErrorField.isVisible()) {
      re = this.relativeErrorField.getText();
    } else {
      re = "-1";
    }

    if (this.absoluteErrorField.isVisible()) {
      ae = this.absoluteErrorField.getText();
    } else {
      ae = "-1";
    }

    config.WriteFittingAlgorithms(this.fittingAlgorithmBox.getSelectedIndex(),
      dc, pc);

    config.WriteNumericalIntegeration(
      this.integrationBox.getSelectedIndex(), re, ae);
  }

  /**
   * Indices 0 to 2 show the DC field, while 3 and 4 hide only the field and keep its label. With
   * settingData false it also writes defaults: DC "0.001" for 0 to 2 or "null" for 3 and 4, and PC
   * "0.00001" in both cases. Any other index, including -1 for no selection, changes nothing, and
   * pcField visibility is never touched here.
   */
  public void jComboBox_FA_itemStateChanged(int index)
  {
    switch (index) {
    case 0:
    case 1:
    case 2:
      this.dcLabel.setVisible(true);
      this.dcField.setVisible(true);
      // This return lets SetData refresh visibility without overwriting the user's DC and PC
      // values.
      if (this.settingData) return;
      this.dcField.setText("0.001");
      this.pcField.setText("0.00001");
      this.dcLabel.setToolTipText("Use default if you don't know what to do.");
      this.pcLabel.setToolTipText("Use default if you don't know what to do.");
      break;
    case 3:
    case 4:
      this.dcLabel.setVisible(true);
      this.dcField.setVisible(false);
      if (this.settingData) return;
      this.dcField.setText("null");
      this.dcLabel.setToolTipText("not req.");
      this.pcField.setText("0.00001");
      this.pcLabel.setToolTipText("Use default if you don't know what to do.");
    }
  }

  /**
   * There is no settingData guard here, so each call resets the error fields. Labels stay visible
   * and only the fields toggle: 0 and 1 show relative at 0.0001 and hide absolute, 2 shows both at
   * 0.0001, and 3 to 5 hide relative and show absolute at 0.001. Hidden fields get the text
   * "null".
   */
  public void jComboBox_NI_itemStateChanged(int index)
  {
    switch (index) {
    case 0:
    case 1:
      this.relativeErrorLabel.setVisible(true);
      this.relativeErrorField.setVisible(true);

      this.relativeErrorField.setText("0.0001");
      this.absoluteErrorLabel.setVisible(true);
      this.absoluteErrorField.setVisible(false);
      this.absoluteErrorField.setText("null");
      this.absoluteErrorLabel.setToolTipText("not req.");
      this.relativeErrorLabel.setToolTipText("Use default if you don't know what to do.");

      break;
    case 2:
      this.relativeErrorLabel.setVisible(true);
      this.relativeErrorField.setVisible(true);
      this.relativeErrorField.setText("0.0001");
      this.absoluteErrorLabel.setVisible(true);
      this.absoluteErrorField.setVisible(true);
      this.absoluteErrorField.setText("0.0001");
      this.relativeErrorLabel.setToolTipText("Use default if you don't know what to do.");
      this.absoluteErrorLabel.setToolTipText("Use default if you don't know what to do.");

      break;
    case 3:
    case 4:
    case 5:
      this.relativeErrorLabel.setVisible(true);
      this.relativeErrorField.setVisible(false);
      this.relativeErrorLabel.setToolTipText("not req.");
      this.relativeErrorField.setText("null");
      this.absoluteErrorLabel.setVisible(true);
      this.absoluteErrorField.setVisible(true);
      this.absoluteErrorField.setText("0.001");
      this.absoluteErrorLabel.setToolTipText("Use default if you don't know what to do.");
    }
  }
}
