/*
 * Swing panel for entering each subject's observed data, per-data-line weighting or error
 * settings, and which of four models apply. Each subject is stored as a JPanel_DataTab[] in
 * subjectTabs and a boolean[4] in modelChecks. Both lists are offset by one from subjectCombo,
 * whose item 0 is a blank placeholder that shows an empty entry form. The weighting/error inputs
 * are shared by all tabs: saveCurrentTab writes them into the tab that was shown before and loads
 * the newly shown tab's values, using previousTabIndex to know which tab that was. LoadConfig and
 * WriteConfig move subjects between a config reader or writer and these lists, and Debug returns
 * validation messages before a run.
 */
package hospital.javagui;

import hospital.javagui.domain.AnalysisType;
import hospital.javagui.domain.ConfigReader;
import hospital.javagui.domain.ConfigWriter;
import hospital.javagui.domain.DataTab;
import hospital.javagui.domain.HelpReader;
import hospital.javagui.domain.WeightType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanel_Data extends JPanel implements HelpHandler {
	/**
	 * One boolean[4] per stored subject, kept in the same order as subjectTabs; entry k-1 holds
	 * the model tick boxes for combo item k.
	 */
	Vector modelChecks = new Vector();
	/**
	 * One JPanel_DataTab[] per stored subject; entry k-1 belongs to combo item k, because item 0
	 * is the blank placeholder.
	 */
	Vector subjectTabs = new Vector();
	private MainFrame mainFrame;
	/**
	 * Data line names taken from the model panel; the size of this list sets how many tabs are
	 * built for a subject.
	 */
	private Vector dataLineNames;
	/**
	 * Name waiting to be added as a subject; null means the user must be prompted. Every exit path
	 * of the add methods sets it back to null.
	 */
	private String pendingSubjectName;
	private int analysisType; //Simulation uses error types; the other types use weighting schemes
	/**
	 * Index of the tab whose values the shared weighting/error fields currently hold; -1 means
	 * none, so the next saveCurrentTab call writes nothing back.
	 */
	private int previousTabIndex = -1;
	/**
	 * Set while saveCurrentTab changes a combo in code, so the combo's item listener does not call
	 * saveCurrentTab again inside itself.
	 */
	private boolean updatingFields; 	
	/**
	 * True only while LoadConfig runs; it stops saveCurrentTab and the tab rebuild in
	 * onSubjectSelected from reacting to the selection events that addItem fires.
	 */
	private boolean loadingConfig = false;
	/**
	 * The array shown in dataTabbedPane. When a stored subject is selected, this is the same array
	 * object held in subjectTabs, so edits go straight into that subject.
	 */
	private JPanel_DataTab[] tabPanels;

	public JPanel_Data(MainFrame frame) {
		mainFrame = frame;
		// A failure while building the components is printed and the panel is still constructed,
		// possibly only part-built.
		try {
			initComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns every problem found, one per line; an empty string means the checks passed. Subject
	 * names are read from combo item j+1 because item 0 is the placeholder, e.g. subjectTabs entry
	 * 0 is reported as the name at combo index 1.
	 */
	public String Debug() {
		
		StringBuffer message = new StringBuffer();	
		int i,j,p;
		
		if(analysisType!=AnalysisType.Simulation){
			//checking the weighting
			for(j=0;j<subjectTabs.size();j++){
				for(i=0; i<((JPanel_DataTab[])subjectTabs.get(j)).length; i++){
					// Weighting index 3 is "Weight by 1/(a*Cp^b)" in weightingCombo, so a and b
					// must both be filled; indexes 4 and 5 below also need c, and c and d.
					if( (((JPanel_DataTab[])subjectTabs.get(j))[i].getWeighting() == 3)
							&& (((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptA().equals("") || ((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptB().equals("")) ){
						message.append( "In Subject " + subjectCombo.getItemAt(j+1).toString() + ", " + ((JPanel_DataTab[])subjectTabs.get(j))[i].getTabName() + "'s weighting scheme must be set values for a and b!!" + System.getProperty("line.separator"));
					}
					else if( (((JPanel_DataTab[])subjectTabs.get(j))[i].getWeighting() == 4)
							&& (((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptA().equals("") || ((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptB().equals("") || ((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptC().equals("")) ){
						message.append( "In Subject " + subjectCombo.getItemAt(j+1).toString() + ", " + ((JPanel_DataTab[])subjectTabs.get(j))[i].getTabName() + "'s weighting scheme must be set values for a, b and c!!" + System.getProperty("line.separator"));
					}			
					else if( (((JPanel_DataTab[])subjectTabs.get(j))[i].getWeighting() == 5)
							&& (((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptA().equals("") || ((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptB().equals("") || ((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptC().equals("") || ((JPanel_DataTab[])subjectTabs.get(j))[i].getWeightingOptD().equals("")) ){
						message.append( "In Subject " + subjectCombo.getItemAt(j+1).toString() + ", " + ((JPanel_DataTab[])subjectTabs.get(j))[i].getTabName() + "'s weighting scheme must be set values for a, b, c and d!!" + System.getProperty("line.separator"));
					}
				}
			}	
		}
		else{//an error factor is required for every error type except "no error"
			for(j=0;j<subjectTabs.size();j++) {
				for(i=0; i<((JPanel_DataTab[])subjectTabs.get(j)).length; i++){
					// Error type 0 is "no error", so only types above 0 need an error factor.
					if( ((JPanel_DataTab[])subjectTabs.get(j))[i].getErrorType()>0 && (((JPanel_DataTab[])subjectTabs.get(j))[i].getErrorFactor().equals(""))) {
						message.append( "In Subject " + subjectCombo.getItemAt(j+1).toString() + ", " + ((JPanel_DataTab[])subjectTabs.get(j))[i].getTabName() + "'s \"Error Factor\" must be given !!" + System.getProperty("line.separator"));					
					}	
				}	
			}		
		}

		//checking the data.	
		for(j=0;j<subjectTabs.size();j++){
			for(i=0; i<((JPanel_DataTab[])subjectTabs.get(j)).length; i++){
				// Each row of the tab's data model is checked, column 0 being X and column 1 being
				// Y.
				for(p=0; p<((JPanel_DataTab[])subjectTabs.get(j))[i].GetDataTab().dataModel.getRowCount(); p++){
					// For Bayesian only the first row is checked. This reads the model
					// panel's current type, not the analysisType field.
					if(mainFrame.modelPanel.GetAnalysisType()==AnalysisType.Bayesian && p > 0){
						break;
					}
					//checking the X column
					if(((JPanel_DataTab[])subjectTabs.get(j))[i].GetDataTab().dataModel.getValueAt(p, 0).toString().equals("")){							
						// Because Y is only checked in the else branch, a row gives at most one
						// message, and a blank Y is reported only once X is filled.
						message.append( "In Subject " + subjectCombo.getItemAt(j+1).toString() + ", " + ((JPanel_DataTab[])subjectTabs.get(j))[i].getTabName() + "'s Data X" + (p+1) + " can't be blank!!" + System.getProperty("line.separator"));
					}		
					//checking the Y column
					else if(((JPanel_DataTab[])subjectTabs.get(j))[i].GetDataTab().dataModel.getValueAt(p, 1).toString().equals("")){
						message.append( "In Subject " + subjectCombo.getItemAt(j+1).toString() + ", " + ((JPanel_DataTab[])subjectTabs.get(j))[i].getTabName() + "'s Data Y" + (p+1) + " can't be blank!!" + System.getProperty("line.separator"));
					}
				}			
			}
		}

		// A count of 1 means only the placeholder exists, i.e. no subject has been added yet.
		if(subjectCombo.getItemCount()==1){		
			message.append( "Please complete \" Subject's Data/Weighting \" tab first!!");		
		}	

		return message.toString();
	}

	/**
	 * Captures the scheme index and all four option texts together, whatever the scheme; Debug
	 * later decides which of them must be non-empty.
	 */
	private WeightType buildWeightType() {
		WeightType weightType = new WeightType(this.weightingCombo.getSelectedIndex()); 
		weightType.SetWeightOption(this.weightAField.getText(),this.weightBField.getText(),
				this.weightCField.getText(),this.weightDField.getText());
		return weightType;
	}

	/**
	 * Shows the help text stored under the key "Data".
	 */
	public void HandHelp(){
		JFrameOptionPane frame = new JFrameOptionPane();
		frame.ShowMessage(HelpReader.ReadHelp("Data"),"Data_ How To",true);
	}


	/**
	 * For each subject in the reader: SetData or the previous iteration provides blank tabs, the
	 * reader fills their DataTabs, and the filled panel array is stored. A fresh blank array is
	 * then built so the stored one is not reused for the next subject.
	 */
	public void LoadConfig(ConfigReader cr){

		this.loadingConfig = true;
		String[] es;
		String selectedModels;
		boolean[] ss = new boolean[4];
		// Also refreshes analysisType and dataLineNames from the model panel, which the loop below
		// depends on.
		SetData();
		for(int i=0;i<cr.GetSubjectNum();i++){

			DataTab[] tabs = new DataTab[tabPanels.length];
			for(int j=0; j<tabPanels.length; j++){
				tabs[j] = tabPanels[j].GetDataTab();
			}				
			DataTab[] newTabs = cr.GetDataTabs(i+1,tabs);
			for(int j=0; j<tabPanels.length; j++){
				tabPanels[j].SetDataTab(newTabs[j]);
			}				
			// Stores the array object itself; tabPanels is reassigned below, so later edits on the
			// blank form do not reach this subject.
			subjectTabs.add(tabPanels);

			if (tabPanels.length > 0)
			{
				// The combo item's name comes from the first tab's belong name, not from a
				// separate field.
				subjectCombo.addItem(tabPanels[0].GetBelongName());
			}

			tabPanels = new JPanel_DataTab[dataLineNames.size()];
			dataTabbedPane.removeAll();
			for(int k=0; k<dataLineNames.size(); k++){
				tabPanels[k] = new JPanel_DataTab(analysisType, dataLineNames.get(k).toString());
				dataTabbedPane.add(dataLineNames.get(k).toString(), tabPanels[k]);
			}

			selectedModels = cr.GetDataSelectedModel(i+1,tabs);
			// The string is ';'-separated and needs at least four parts. For example
			// "true;false;true;false; " (as WriteConfig writes it) gives flags true, false, true,
			// false; any part other than exactly "true" becomes false.
			es = selectedModels.split(";");			
			for(int j=0; j<4; j++){
				if(es[j].equals("true")){
					ss[j] = true;
				}
				else{
					ss[j] = false;
				}
			}
			modelChecks.add( new boolean[] {ss[0],ss[1],ss[2],ss[3]} );		

		}

		// The flag is cleared before the deselect below, so the -1 selection is handled normally
		// by onSubjectSelected.
		this.loadingConfig = false;
		subjectCombo.setSelectedIndex(-1);	
	}


	/**
	 * Clears model flag nIdx in every stored subject. The loop starts at combo index 1 and uses
	 * i-1 to skip the placeholder; for example, nIdx 2 unticks the third model for all subjects.
	 */
	final void clearModelChecks(int nIdx) {
		for(int i=1;i<subjectCombo.getItemCount();i++){
			((boolean[]) modelChecks.get(i-1))[nIdx] = false;
		}		
	}	


	/**
	 * Rebuilds the blank entry form from the model panel's current state: analysis type, the four
	 * model buttons, and one tab per data line name. It then shows either the weighting controls
	 * or the error-type controls.
	 */
	public void SetData(){


		analysisType = mainFrame.modelPanel.GetAnalysisType();
		// Clearing the selection first means no stored subject's array stays on display while the
		// tabs are rebuilt.
		subjectCombo.setSelectedIndex(-1);

		int i;		
		for(i = 0; i < modelButtons.length; i++){			
			// The check boxes and buttons copy the enabled state and text of the model panel's
			// buttons with the same index, so a model slot can only be ticked when that slot has a
			// loaded model.
			modelCheckBoxes[i].setEnabled( mainFrame.modelPanel.modelButtons[i].isEnabled() );		
			modelButtons[i].setText(mainFrame.modelPanel.modelButtons[i].getText());	
			if(mainFrame.modelPanel.modelButtons[i].getText() != null){				
				modelButtons[i].setToolTipText("Click this to diaply all parameters for this model. (" + mainFrame.modelPanel.modelButtons[i].getToolTipText() + ")");
			}
			else{
				modelButtons[i].setToolTipText("No model is loaded here.");
			}	
			modelButtons[i].setEnabled(mainFrame.modelPanel.modelButtons[i].isEnabled());	
			modelButtons[i].setToolTipText("Click this to diaply all parameters for this model.");
		}


		dataLineNames = mainFrame.modelPanel.GetDataLineName();
		tabPanels = new JPanel_DataTab[dataLineNames.size()];
		dataTabbedPane.removeAll();
		for(i=0; i<dataLineNames.size(); i++){
			// Each new tab gets the current analysisType and uses its data line name as both its
			// name and its tab title.
			tabPanels[i] = new JPanel_DataTab(analysisType, dataLineNames.get(i).toString());
			dataTabbedPane.add(dataLineNames.get(i).toString(), tabPanels[i]);
		}


		// Simulation uses error types; every other analysis type uses weighting schemes, so only
		// one of the two control sets is visible.
		if(analysisType != AnalysisType.Simulation) {
			weightingSchemeLabel.setVisible(true);
			weightingCombo.setVisible(true);
			errorTypeLabel.setVisible(false);
			errorTypeCombo.setVisible(false);
		}
		else{
			weightingSchemeLabel.setVisible(false);
			weightingCombo.setVisible(false);
			errorTypeLabel.setVisible(true);
			errorTypeCombo.setVisible(true);
		}

	}


	/**
	 * Writes one entry per subject: the combo name at i+1, the tabs' DataTabs, and the flags as
	 * "true;"/"false;" pieces plus a trailing space. For example, flags {true,false,false,true}
	 * give "true;false;false;true; ", which LoadConfig splits back into four flags.
	 */
	public void WriteConfig(ConfigWriter cw){
		int i;
		for(i=0;i<subjectTabs.size();i++){

			DataTab[] tabs = new DataTab[((JPanel_DataTab[])subjectTabs.get(i)).length];
			for(int j=0; j<((JPanel_DataTab[])subjectTabs.get(i)).length; j++){
				tabs[j] = ((JPanel_DataTab[])subjectTabs.get(i))[j].GetDataTab();
			}				
			String belong = subjectCombo.getItemAt(i+1).toString();
			boolean[] ss = (boolean[]) modelChecks.get(i);
			String modelCheck = "";
			for(int j=0; j<modelCheckBoxes.length; j++){
				if(ss[j]){
					modelCheck = modelCheck + "true;";	
				}
				else{
					modelCheck = modelCheck + "false;";	
				}				
			}
			cw.WriteData(belong,tabs,modelCheck + " ");
		}
	}

	/**
	 * Its index is what setError stores and getErrorType returns; index 0 hides the error factor
	 * input and skips the factor check in Debug.
	 */
	JComboBox errorTypeCombo = new JComboBox(
			new String[]{
					"no error",
					"error = uniform error",
					"error = normal error",
					"error = uniform error*true value",
					"error = normal error*true value",
					"error = log normal error",
					"error = EXP<noraml>"
			});



	private JLabel weightingSchemeLabel = new JLabel();

	/**
	 * Its index is the WeightType scheme number that setWeighting stores and getWeighting returns;
	 * Debug relies on 3, 4 and 5 needing 2, 3 and 4 option values.
	 */
	JComboBox weightingCombo = new JComboBox(
			new String[]{
					"Equal Weight",//0
					"Weight by 1/Cp",//1
					"Weight by 1/Cp^2",//2
					"Weight by 1/(a*Cp^b)",//3
					"Weight by1/(a+b*Cp^c)",//4
					"Weight by 1/((a+b*Cp^c)*d^(tn-ti))"//5
			});

	
	/**
	 * Index i matches modelButtons[i], the model panel's modelButtons[i], and flag i in each
	 * modelChecks entry.
	 */
	private JCheckBox[] modelCheckBoxes = new JCheckBox[] {
					new JCheckBox(), new JCheckBox(), 
					new JCheckBox(), new JCheckBox()}; 
	


	
	/**
	 * Clicking one of these opens the model panel's button with the same index.
	 */
	private JButton[] modelButtons = new JButton[] {
			new JButton(), new JButton(),				
			new JButton(), new JButton()
	};


	/**
	 * Kept hidden, but wired to addSubject, which copies the current form into a new subject.
	 */
	private JButton copySubjectButton = new JButton();


	private JButton removeSubjectButton = new JButton();


	private JLabel subjectLabel = new JLabel();


	/**
	 * Item 0 is the placeholder " ". Index 0 shows the blank entry form, an index above 0 shows a
	 * stored subject, and -1 means nothing is selected.
	 */
	JComboBox subjectCombo = new JComboBox();

	//	weighting setup
	private JLabel weightALabel = new JLabel();
	private JLabel weightBLabel = new JLabel();
	private JLabel weightCLabel = new JLabel();
	private JLabel weightDLabel = new JLabel();
	private JTextField weightAField = new JTextField();
	private JTextField weightBField = new JTextField();
	private JTextField weightCField = new JTextField();
	private JTextField weightDField = new JTextField();


	/**
	 * One tab per data line; each tab switch runs saveCurrentTab so the shared fields follow the
	 * shown tab.
	 */
	JTabbedPane dataTabbedPane = new JTabbedPane();

	/**
	 * The placeholder and an empty selection are never removed. Both lists are trimmed at
	 * selected-1 before the combo item goes, because removing the item changes the selected index.
	 */
	final void removeSubject(){
		if(subjectCombo.getSelectedIndex()>0) {
			subjectTabs.remove(subjectCombo.getSelectedIndex()-1);
			modelChecks.remove(subjectCombo.getSelectedIndex()-1);
			subjectCombo.removeItemAt(subjectCombo.getSelectedIndex());
		}
	}

	final void addSubject(){
		// Switches to the placeholder entry before the new subject is stored.
		subjectCombo.setSelectedIndex(0);

		if(pendingSubjectName==null){

			pendingSubjectName = JOptionPane.showInputDialog(JPanel_Data.this,"Please input the subject name.","Input", JOptionPane.QUESTION_MESSAGE);
			if(pendingSubjectName==null || pendingSubjectName.equals("")) {
				pendingSubjectName = null;
				return;
			}
			// The check covers every item, including the placeholder, so a name equal to " " is
			// also refused.
			for(int i=0;i<subjectCombo.getItemCount();i ++){
				if(subjectCombo.getItemAt(i).toString().equals(pendingSubjectName)) {
					JOptionPane.showMessageDialog(JPanel_Data.this, "This subject name has been already existed!! Please try the other name.");
					pendingSubjectName = null;
					return;
				}
			}
		}

		// The shared inputs may not have been written into the shown tab yet, because no tab
		// switch or focus loss has happened, so they are stored now before the array is saved.
		if(analysisType != AnalysisType.Simulation) {
			this.tabPanels[this.dataTabbedPane.getSelectedIndex()].setWeighting(this.buildWeightType());
		}
		else{
			this.tabPanels[this.dataTabbedPane.getSelectedIndex()].setError(errorTypeCombo.getSelectedIndex(), errorFactorField.getText());
		}

		// The live array and the current tick boxes become the new subject; resetInputs then
		// builds a new blank array, so this one stays with the subject.
		subjectTabs.add(tabPanels);
		modelChecks.add( new boolean[] {
				modelCheckBoxes[0].isSelected(), modelCheckBoxes[1].isSelected(), 
				modelCheckBoxes[2].isSelected(), modelCheckBoxes[3].isSelected()} );		
		subjectCombo.addItem(pendingSubjectName);
		this.resetInputs();
		pendingSubjectName = null;
		// Selecting the new last item fires onSubjectSelected, which shows the stored tabs and
		// restores the subject's tick boxes.
		subjectCombo.setSelectedIndex(subjectCombo.getItemCount()-1);
	}
	
	
	final void addNewSubject()
	{
		if(pendingSubjectName==null)
		{

			// The same prompt and duplicate check as addSubject; a cancelled, empty or existing
			// name leaves nothing changed.
			pendingSubjectName = JOptionPane.showInputDialog(JPanel_Data.this,"Please input the subject's name.","Input", JOptionPane.QUESTION_MESSAGE);
			if(pendingSubjectName==null || pendingSubjectName.equals(""))
			{
				pendingSubjectName = null;
				return;
			}
			
			for(int i=0;i<subjectCombo.getItemCount();i++)
			{
				if(subjectCombo.getItemAt(i).toString().equals(pendingSubjectName))
				{
					JOptionPane.showMessageDialog(JPanel_Data.this, "This subject's name has been already existed!! Please try the other subject's name.");
					pendingSubjectName = null;
					return;
				}
			}
		}	

		// The shown subject keeps its tabs and ticks; the new one takes the placeholder's blank tabs.
		if(subjectCombo.getSelectedIndex()>0)
			subjectCombo.setSelectedIndex(0);

		if(analysisType != AnalysisType.Simulation) 
		{
			// Commits the shared inputs to the shown tab before the array is stored, for the same
			// reason as in addSubject.
			tabPanels[dataTabbedPane.getSelectedIndex()].setWeighting(buildWeightType());
		}
		else
		{
			tabPanels[dataTabbedPane.getSelectedIndex()].setError(errorTypeCombo.getSelectedIndex(), errorFactorField.getText());
		}

		// Stores the live array; resetInputs below replaces tabPanels, so the form returns to
		// blank tabs.
		subjectTabs.add(tabPanels);
		modelChecks.add( new boolean[] {
				modelCheckBoxes[0].isSelected(), modelCheckBoxes[1].isSelected(), 
				modelCheckBoxes[2].isSelected(), modelCheckBoxes[3].isSelected()} );	
		subjectCombo.addItem(pendingSubjectName);
		this.resetInputs();
		this.pendingSubjectName = null;
		subjectCombo.setSelectedIndex(subjectCombo.getItemCount()-1);
	}
	
	
	/**
	 *	Clears the weighting/error inputs, rebuilds blank data tabs and unchecks the models.
	 */
	private void resetInputs()
	{
		// Only the control set that matches the analysis type is cleared; the hidden set keeps its
		// values.
		if(analysisType != AnalysisType.Simulation)
		{
			this.weightingCombo.setSelectedIndex(0);
			this.weightAField.setText("");
			this.weightBField.setText("");		
			this.weightCField.setText("");
			this.weightDField.setText("");
		}
		else
		{
			this.errorTypeCombo.setSelectedIndex(0);
			errorFactorField.setText("");
		}
		
		//remove all tabs and add  tabs but blank
		tabPanels = new JPanel_DataTab[dataLineNames.size()];
		// Old tabs must be removed before new ones are added, or the pane would show both sets.
		dataTabbedPane.removeAll();
		int i;
		for(i=0; i < dataLineNames.size(); i++)
		{
			tabPanels[i] = new JPanel_DataTab(analysisType, dataLineNames.get(i).toString());
			dataTabbedPane.add(dataLineNames.get(i).toString(), tabPanels[i]);
		}
		// Unticking fires onModelCheckChanged, which ignores the change while the placeholder or
		// nothing is selected, so stored subjects keep their flags.
		for(i = 0; i < modelCheckBoxes.length; i++)
		{
			modelCheckBoxes[i].setSelected(false);
		}
	}

	/**
	 * Passes the Copy or Paste event to the shown tab's excelAdapter. A tab must be selected,
	 * since index -1 would not be a valid array index.
	 */
	final void forwardToTabAction(ActionEvent ae)
	{
		int index = dataTabbedPane.getSelectedIndex();
		tabPanels[index].excelAdapter.actionPerformed(ae);
	}
	

	/**
	 * The source button is found by identity. Tab 1 of the main frame is then selected, and the
	 * model panel button with the same index is clicked in code.
	 */
	public void jButton_Model_actionPerformed(ActionEvent e) {
		for (int i=0; i<modelButtons.length; i++){
			if(e.getSource() == modelButtons[i]){
				// Switches the main frame to the model tab and clicks the model panel button with
				// the same index.
				mainFrame.tabbedPane.setSelectedIndex(1);
				mainFrame.modelPanel.modelButtons[i].doClick();
			}
		}
	}

	/**
	 * Opens the video menu just below the help button, which is 35 pixels tall, so y = 35 lines up
	 * with its bottom edge.
	 */
	final void showVideoPopup()
	{
		videoPopupMenu.show(helpButton, 0, 35);
	}

	final void onModelCheckChanged(ChangeEvent ce)
	{
		// With the placeholder or nothing selected, the tick boxes belong to the blank form and
		// must not change a stored subject's flags.
		if (subjectCombo.getSelectedIndex() < 1)
			return;
		for(int j = 0; j < modelCheckBoxes.length; j++)
		{
			// Only the flag of the box that fired is copied into the selected subject's array at
			// index selected-1.
			if(ce.getSource() == modelCheckBoxes[j])
				((boolean[])modelChecks.get(subjectCombo.getSelectedIndex()-1))[j] 
				       = modelCheckBoxes[j].isSelected();
		}		
	}

	private JTextField errorFactorField = new JTextField();
	private JLabel errorTypeLabel = new JLabel();
	private JLabel errorFactorLabel = new JLabel();

	/**
	 * Shows the error factor input for every error type except "no error".
	 * @param index
	 */
	private void setErrorFieldsVisible(int index)
	{
		// The shown tab's values are stored before the factor input is shown or hidden. This is
		// skipped while saveCurrentTab itself changes the combo, and when no subject entry is
		// selected.
		if(!updatingFields && subjectCombo.getSelectedIndex() != -1)
			saveCurrentTab();
		if(index==0){
			errorFactorLabel.setVisible(false);
			errorFactorField.setVisible(false);
		}
		else{
			errorFactorLabel.setVisible(true);
			errorFactorField.setVisible(true);
		}
	}

	/**
	 * Static entry point that simply calls setErrorFieldsVisible on the given panel.
	 */
	static void setErrorFieldsVisibleStatic(JPanel_Data panel, int index)
	{
		panel.setErrorFieldsVisible(index);
	}

	/**
	 * Static entry point that simply calls saveCurrentTab on the given panel.
	 */
	static void saveCurrentTabStatic(JPanel_Data panel)
	{
		panel.saveCurrentTab();
	}

	/**
	 * An ItemListener gets a DESELECTED and a SELECTED event for each change, so this can run
	 * twice per change; each run acts on the index current at that moment.
	 */
	final void onSubjectSelected()
	{
		if(subjectCombo.getSelectedIndex()==0){
			// The placeholder shows a freshly rebuilt blank form.
			SetData();
		}
		else if(subjectCombo.getSelectedIndex()>0){
			if(!loadingConfig){
				
				dataLineNames = mainFrame.modelPanel.GetDataLineName();
				tabPanels = new JPanel_DataTab[dataLineNames.size()];
				dataTabbedPane.removeAll();
				// Reset so the tab-change events caused by removeAll and add do not write the
				// shared fields into one of this subject's tabs.
				previousTabIndex = -1;
				int i;
				for(i=0; i<dataLineNames.size(); i++){
					// The stored tabs are matched to the current data line count. For example,
					// with 3 stored tabs and 4 names, tabs 0 to 2 are reused and tab 3 is new;
					// with 2 names only the first 2 are kept, and the third is lost once the array
					// is stored again below.
					if(i < ((JPanel_DataTab[])subjectTabs.get(subjectCombo.getSelectedIndex()-1)).length){
						tabPanels[i] = ((JPanel_DataTab[])subjectTabs.get(subjectCombo.getSelectedIndex()-1))[i];//for keeping the data
						if(tabPanels[i] == null)
							tabPanels[i] = new JPanel_DataTab(analysisType, dataLineNames.get(i).toString());							
					}

					else{
						tabPanels[i] = new JPanel_DataTab(analysisType, dataLineNames.get(i).toString());
					}


					dataTabbedPane.add(dataLineNames.get(i).toString(), tabPanels[i]);
				}
				
				//replace tabPanels
				subjectTabs.remove(subjectCombo.getSelectedIndex()-1);
				// The adjusted array replaces the old one at the same position, so subjectTabs and
				// tabPanels again refer to the same object.
				subjectTabs.insertElementAt(tabPanels, subjectCombo.getSelectedIndex()-1);

				for(i=0; i < ((boolean[]) modelChecks.get(subjectCombo.getSelectedIndex()-1)).length; i++){
					modelCheckBoxes[i].setSelected(((boolean[]) modelChecks.get(subjectCombo.getSelectedIndex()-1))[i]);
				}
				
				if(analysisType != AnalysisType.Simulation) {
					// The weighting or error inputs are filled from the first tab, which is the
					// one shown after the rebuild.
					weightAField.setText(((JPanel_DataTab[])tabPanels)[0].getWeightingOptA());
					weightBField.setText(((JPanel_DataTab[])tabPanels)[0].getWeightingOptB());		
					weightCField.setText(((JPanel_DataTab[])tabPanels)[0].getWeightingOptC());
					weightDField.setText(((JPanel_DataTab[])tabPanels)[0].getWeightingOptD());
					weightingCombo.setSelectedIndex(((JPanel_DataTab[])tabPanels)[0].getWeighting());
				}
				else{
					errorFactorField.setText(((JPanel_DataTab[])tabPanels)[0].getErrorFactor());
					errorTypeCombo.setSelectedIndex(((JPanel_DataTab[])tabPanels)[0].getErrorType());
				}
			}
		}
		else{
			// A -1 selection (nothing selected) clears the inputs and shows blank tabs.
			resetInputs();
		}
	}

	private JButton helpButton = new JButton();

	public void jComboBox_Weighting_itemStateChanged(int selIndex) {

		// The shown tab's values are stored before the fields change visibility; this is skipped
		// while updatingFields is set and when no subject entry is selected.
		if(!updatingFields && subjectCombo.getSelectedIndex() != -1) {
			saveCurrentTab();
		}
		// WeightByAB shows a,b; WeightByABC a,b,c; WeightByABCD a to d; the schemes before them none.
		if(selIndex>=WeightType.WeightByAB){
			weightALabel.setVisible(true);
			weightAField.setVisible(true);
			weightBLabel.setVisible(true);		
			weightBField.setVisible(true);
			if(selIndex==WeightType.WeightByAB){
				weightCLabel.setVisible(false);
				weightCField.setVisible(false);
				weightDLabel.setVisible(false);
				weightDField.setVisible(false);
			}

			if(selIndex==WeightType.WeightByABC){
				weightCLabel.setVisible(true);
				weightCField.setVisible(true);
				weightDLabel.setVisible(false);
				weightDField.setVisible(false);
			}

			if(selIndex==WeightType.WeightByABCD){
				weightCLabel.setVisible(true);
				weightCField.setVisible(true);
				weightDLabel.setVisible(true);
				weightDField.setVisible(true);
			}
		}
		else{
			// Schemes below WeightByAB take no options, so all four inputs are hidden.
			weightALabel.setVisible(false);
			weightAField.setVisible(false);
			weightBLabel.setVisible(false);		
			weightBField.setVisible(false);
			weightCLabel.setVisible(false);
			weightCField.setVisible(false);
			weightDLabel.setVisible(false);
			weightDField.setVisible(false);
		}
	}

	private JMenuItem normalFittingItem = new JMenuItem();
	private JMenuItem simulationItem = new JMenuItem();
	private JMenuItem bayesianItem = new JMenuItem();
	private JPopupMenu videoPopupMenu = new JPopupMenu();
	private JMenuItem multiDoseItem = new JMenuItem();

	/**
	 * Opens a fixed demo video address in a browser. Any exception from the launcher is caught and
	 * dropped, so the user sees nothing if it fails; the three methods below work the same way.
	 */
	static void openNormalFittingVideo()
	{
        try {
			BrowserLauncher.openURL("http://demo.example/JGuiB/normalfitting.avi");
		}
		catch (Exception e) {
		}
	}
	
	static void openSimulationVideo()
	{
        try {
			BrowserLauncher.openURL("http://demo.example/JGuiB/simulation.avi");
		}
		catch (Exception e) {
		}
	}
	
	static void openMultiDoseVideo()
	{
		try 
		{
			BrowserLauncher.openURL("http://demo.example/JGuiB/multidose.avi");
		}
		catch (Exception e) 
		{
		}
	}

	static void openBayesianVideo()
	{
        try 
        {
	        BrowserLauncher.openURL("http://demo.example/JGuiB/Bayesian.avi");
	    }
		catch (Exception e) 
		{
		}
	}

	/**
	 * Stores the current inputs into the previously shown tab and loads the selected tab's values.
	 */
	private void saveCurrentTab()
	{
		// During LoadConfig the shared fields do not match any tab, so nothing is written.
		if (loadingConfig)
		{
			return;
		}
		
		// Needs a shown tab, a known previous tab and some subject entry (the placeholder counts).
		// If any of these is -1, previousTabIndex becomes 0, so the next call treats the first tab
		// as the one to save into.
		if(dataTabbedPane.getSelectedIndex()!=-1 && previousTabIndex!=-1 && subjectCombo.getSelectedIndex()!=-1){

			if(analysisType != AnalysisType.Simulation) 
			{
				// The fields still hold the previous tab's values. For example, after typing a=2
				// on tab 0 and switching to tab 1, tab 0 gets a=2 and the fields then load tab 1.
				// On focus loss with no switch, previous equals selected, so the same tab is saved
				// and reloaded.
				tabPanels[previousTabIndex].setWeighting(buildWeightType());
				// The combo's item listener would call saveCurrentTab again, so the guard is set
				// around the change in code.
				this.updatingFields = true;
				weightingCombo.setSelectedIndex(tabPanels[dataTabbedPane.getSelectedIndex()].getWeighting());
				this.updatingFields = false;
				weightAField.setText(tabPanels[dataTabbedPane.getSelectedIndex()].getWeightingOptA());
				weightBField.setText(tabPanels[dataTabbedPane.getSelectedIndex()].getWeightingOptB());		
				weightCField.setText(tabPanels[dataTabbedPane.getSelectedIndex()].getWeightingOptC());		
				weightDField.setText(tabPanels[dataTabbedPane.getSelectedIndex()].getWeightingOptD());						

			}
			else
			{
				tabPanels[previousTabIndex].setError(this.errorTypeCombo.getSelectedIndex(), errorFactorField.getText());
				this.updatingFields = true;
				errorTypeCombo.setSelectedIndex(tabPanels[dataTabbedPane.getSelectedIndex()].getErrorType());				
				this.updatingFields = false;
				errorFactorField.setText(tabPanels[dataTabbedPane.getSelectedIndex()].getErrorFactor());
			}
			// From now on the newly shown tab is the one the fields belong to.
			previousTabIndex = dataTabbedPane.getSelectedIndex();
		}
		else
			previousTabIndex = 0;
	}
	
	/**
	 * Leaving an input commits its value to the shown tab at once, so a later config write or
	 * subject switch sees it; the handlers below do the same.
	 */
	final void onWeightAFocusLost()
	{
		saveCurrentTab();		
	}
	
	
	final void onWeightBFocusLost()
	{
		saveCurrentTab();		
	}
	final void onWeightCFocusLost()
	{
		saveCurrentTab();		
	}
	final void onWeightDFocusLost()
	{
		saveCurrentTab();
	}
	
	final void onErrorFactorFocusLost()
	{
		saveCurrentTab();
	}
	
	
	private JButton addSubjectButton = new JButton();
	private JButton copyButton = new JButton();
	private JButton pasteButton = new JButton();

	private JLabel dataLineTabLabel = new JLabel();

	private JLabel dataLineBorderPanel = new JLabel();//just for border

    /**
     * The panel uses absolute positioning, so every component gets explicit bounds, and listeners
     * are attached to the controls here.
     */
    private void initComponents() {

		TitledBorder dataTitledBorder = new TitledBorder("");
		
		weightingSchemeLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		weightingSchemeLabel.setText("WEIGHTING SCHEME");
		weightingSchemeLabel.setBounds(new Rectangle(150, 12, 153, 18));

		setLayout(null);

		weightingCombo.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		weightingCombo.setBounds(new Rectangle(146,37,208,25));
		// Hides the a to d inputs at start. subjectCombo has no items yet, so its index is -1 and
		// no save is attempted.
		jComboBox_Weighting_itemStateChanged(0);
		
		for(int j = 0; j < 4; j++){
			modelCheckBoxes[j].setText("");
			
			// Rows are 35 pixels apart starting at y = 250, so model 1 sits at 250 and model 4 at
			// 355.
			modelCheckBoxes[j].setBounds(new Rectangle(40, 250+j*35, 19, 30));
			modelCheckBoxes[j].addChangeListener(
				new ChangeListener(){
					public void stateChanged(ChangeEvent ce){
						onModelCheckChanged(ce);
					}
			});

			
			modelButtons[j].setBounds(new Rectangle(65, 250+j*35, 231, 30));
			modelButtons[j].setText("Model " + (j+1));
			modelButtons[j].setEnabled(false);
			modelButtons[j].setToolTipText("No model is loaded here.");
			modelButtons[j].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jButton_Model_actionPerformed(e);
				}
			});
		}

		copySubjectButton.setBounds(new Rectangle(342, 210, 18, 17));
		copySubjectButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 8));
		copySubjectButton.setToolTipText("Copy Present Subject");
		copySubjectButton.setText("");
		copySubjectButton.setVisible(false);
		copySubjectButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addSubject();
			}
		});
		
		
		removeSubjectButton.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
				removeSubject();
			}
		});
		removeSubjectButton.setBounds(new Rectangle(700, 140, 60, 55));
		removeSubjectButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		removeSubjectButton.setBorder(null);
		removeSubjectButton.setToolTipText("Remove Present Subject");
		removeSubjectButton.setIcon(new ImageIcon(IconFactory.GetIconPath("RS.gif")));
		removeSubjectButton.setMargin(new Insets(2, 10, 2, 10));
		removeSubjectButton.setText("");
	

		subjectLabel.setBounds(new Rectangle(33, 12, 77, 18));
		subjectLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 15));
		subjectLabel.setText("SUBJECT");

		subjectCombo.setBounds(new Rectangle(13, 37, 120, 25));
		// The first item added to an empty combo becomes selected, so the selection is cleared
		// right after. The item listener is only added later, so neither step runs
		// onSubjectSelected.
		subjectCombo.addItem(" ");
		subjectCombo.setSelectedIndex(-1);

		subjectCombo.addItemListener(
				new java.awt.event.ItemListener(){
					public void itemStateChanged(ItemEvent ie){
						onSubjectSelected();
					}
		});

//		weighting area
		weightALabel.setText("a=");
		weightALabel.setBounds(new Rectangle(160, 75, 28, 25));

		weightBLabel.setBounds(new Rectangle(160, 105, 28, 25));	
		weightBLabel.setText("b=");

		weightCLabel.setBounds(new Rectangle(160, 135, 28, 25));
		weightCLabel.setText("c=");

		weightDLabel.setBounds(new Rectangle(160, 165, 28, 25));	
		weightDLabel.setText("d=");


		weightAField.setText("");
		weightAField.setBounds(new Rectangle(175, 75, 45, 22));
		weightAField.setHorizontalAlignment(SwingConstants.RIGHT);	
		weightAField.addFocusListener(
			new java.awt.event.FocusAdapter() {
				public void focusLost(FocusEvent e) {
					onWeightAFocusLost();
				}
			}	
		);

		weightBField.setText("");
		weightBField.setBounds(new Rectangle(175, 105, 45, 22));
		weightBField.setHorizontalAlignment(SwingConstants.RIGHT);	
		weightBField.addFocusListener(
			new java.awt.event.FocusAdapter() {
				public void focusLost(FocusEvent e) {
					onWeightBFocusLost();
				}
			}
		);

		weightCField.setText("");
		weightCField.setBounds(new Rectangle(175, 135, 45, 22));
		weightCField.setHorizontalAlignment(SwingConstants.RIGHT);	
		weightCField.addFocusListener(
			new java.awt.event.FocusAdapter() {
				public void focusLost(FocusEvent e) {
					onWeightCFocusLost();
				}
			}		
		);

		weightDField.setText("");
		weightDField.setBounds(new Rectangle(175, 165, 45, 22));
		weightDField.setHorizontalAlignment(SwingConstants.RIGHT);	
		weightDField.addFocusListener(
				new java.awt.event.FocusAdapter() {
					public void focusLost(FocusEvent e) {
						onWeightDFocusLost();
					}
				}		
			);

		weightingCombo.addItemListener(
			new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					jComboBox_Weighting_itemStateChanged(weightingCombo.getSelectedIndex());
			}
		});

		dataTabbedPane.setBounds(new Rectangle(370, 30, 320, 360));
		// Each tab switch saves the fields into the tab that was shown before and loads the new
		// tab's values.
		dataTabbedPane.addChangeListener(
			new javax.swing.event.ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					saveCurrentTab();
			}
		});


		errorTypeLabel.setBounds(new Rectangle(195, 12, 98, 18));
		errorTypeLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		errorTypeLabel.setText("ERROR TYPE");


		errorTypeCombo.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		errorTypeCombo.setBounds(new Rectangle(158, 37, 185, 25));
		errorTypeCombo.addItemListener(
			new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					setErrorFieldsVisible(errorTypeCombo.getSelectedIndex());	
				}
		});		
		// Starts with the error factor input hidden, to match the "no error" entry at index 0; no
		// subject is selected yet, so nothing is saved.
		setErrorFieldsVisible(0);


		errorFactorLabel.setBounds(new Rectangle(160, 70, 110, 25));
		errorFactorLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		errorFactorLabel.setText("ERROR FACTOR = ");

		
		errorFactorField.setBounds(new Rectangle(270, 70, 45, 25));
		errorFactorField.setHorizontalAlignment(SwingConstants.RIGHT);	
		errorFactorField.addFocusListener(
				new java.awt.event.FocusAdapter() {
					public void focusLost(FocusEvent e) {
						onErrorFactorFocusLost();
					}
				}
		);


		helpButton.setBackground(Color.lightGray);


		helpButton.setBounds(new Rectangle(725, 1, 35, 35));
		helpButton.setFont(new java.awt.Font("MS Sans Serif", Font.PLAIN, 11));
		helpButton.setBorder(BorderFactory.createRaisedBevelBorder());
		helpButton.setPreferredSize(new Dimension(32, 32));
		helpButton.setToolTipText("Click to watch video demo");
		helpButton.setIcon(new ImageIcon(IconFactory.GetIconPath("HT.gif")));
		helpButton.setInputVerifier(null);
		helpButton.setVerifyInputWhenFocusTarget(true);
		helpButton.setHorizontalAlignment(SwingConstants.CENTER);
		helpButton.setHorizontalTextPosition(SwingConstants.CENTER);
		helpButton.setMargin(new Insets(1, 1, 1, 1));
		helpButton.setText("");
		helpButton.setVerticalAlignment(SwingConstants.CENTER);
		helpButton.setVerticalTextPosition(SwingConstants.CENTER);
		helpButton.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					showVideoPopup();
			}
		});


		modelToolbarLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		modelToolbarLabel.setText("MODEL TOOLBAR");
		modelToolbarLabel.setBounds(new Rectangle(130, 225, 125, 25));

		dataLineTabLabel.setFont(new java.awt.Font("Dialog", Font.BOLD, 15));
		dataLineTabLabel.setText("DATA LINE TAB");
		dataLineTabLabel.setBounds(new Rectangle(453, 24, 130, 32));

		// A label with no text whose only job is to draw an etched frame around the
		// weighting/error area.
		dataLineBorderPanel.setBounds(new Rectangle(141, 4, 216, 199));
		dataLineBorderPanel.setText("");
		dataLineBorderPanel.setBorder(BorderFactory.createEtchedBorder());
		dataLineBorderPanel.setForeground(Color.black);
		dataLineBorderPanel.setBackground(Color.lightGray);	

		addSubjectButton.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addNewSubject();
			}
		});
		addSubjectButton.setToolTipText("Add New Subject");
		addSubjectButton.setIcon(new ImageIcon(IconFactory.GetIconPath("AS.gif")));
		addSubjectButton.setText("");
		addSubjectButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		addSubjectButton.setBorder(null);
		addSubjectButton.setBounds(new Rectangle(700, 70, 60, 55));

		copyButton.setBounds(new Rectangle(700, 210, 60, 55));
		copyButton.setToolTipText("Copy");
		copyButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Copy.gif")));
		// The action command set here travels with the event that forwardToTabAction passes to the
		// shown tab.
		copyButton.setActionCommand("Copy");
		copyButton.setText("");
		copyButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		copyButton.setBorder(null);
		copyButton.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					forwardToTabAction(e);				
			}
		});

		pasteButton.setBounds(new Rectangle(700, 280, 60, 55));
		pasteButton.setToolTipText("Paste");
		pasteButton.setIcon(new ImageIcon(IconFactory.GetIconPath("Paste.gif")));
		pasteButton.setActionCommand("Paste");
		pasteButton.setText("");
		pasteButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		pasteButton.setBorder(null);
		pasteButton.addActionListener(
		new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				forwardToTabAction(e);				
		}
		});
		
		
		normalFittingItem.setFont(new java.awt.Font("MS Reference Sans Serif", Font.PLAIN, 12));
		normalFittingItem.setText("Normal Fitting");
		normalFittingItem.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//Normal Fitting video
					openNormalFittingVideo();
			}
		});
		
		simulationItem.setFont(new java.awt.Font("MS Reference Sans Serif", Font.PLAIN, 12));
		simulationItem.setText("Simulation");
		simulationItem.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//Simulation Video
					openSimulationVideo();
			}
		});

		bayesianItem.setFont(new java.awt.Font("MS Reference Sans Serif", Font.PLAIN, 12));
		bayesianItem.setText("Bayesian Estimation");
		bayesianItem.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//Bayesian video
					openBayesianVideo();
			}
		});

	    videoPopupMenu.setFont(new java.awt.Font("MS Reference Sans Serif", Font.PLAIN, 12));
		multiDoseItem.setFont(new java.awt.Font("MS Reference Sans Serif", Font.PLAIN, 12));
		multiDoseItem.setText("Multiple Dosage Regimen");
		multiDoseItem.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//Multiple dosage video
					openMultiDoseVideo();				
			}
		});

		this.add(helpButton, null);//VideoDemo

		this.add(modelToolbarLabel, null);

		this.add(subjectLabel, null);

		this.add(subjectCombo, null);
		this.add(weightBField, null);
		this.add(errorFactorField, null);
		this.add(weightDLabel, null);//weight
		this.add(weightAField, null);
		this.add(errorFactorLabel, null);
		this.add(weightCField, null);
		this.add(weightCLabel, null);
		this.add(weightALabel, null);
		this.add(weightDField, null);
		this.add(weightBLabel, null);
		this.add(weightingSchemeLabel, null);	
		this.add(errorTypeLabel, null);	
		this.add(errorTypeCombo, null);	
		this.add(weightingCombo, null);	

		// Added after the controls it frames; in Swing, components added earlier paint on top, so
		// the frame sits beneath the weighting and error inputs.
		this.add(dataLineBorderPanel, null);
	
		this.add(dataTabbedPane, null);
		
		this.add(dataLineTabLabel, null);

		this.add(removeSubjectButton, null);
		this.add(addSubjectButton, null);
		this.add(copySubjectButton, null);		

		this.add(copyButton, null);	
		this.add(pasteButton, null);	
		
		this.add(modelCheckBoxes[0], null);		
		this.add(modelCheckBoxes[1], null);		
		this.add(modelCheckBoxes[2], null);		
		this.add(modelCheckBoxes[3], null);
		this.add(modelButtons[0], null);		
		this.add(modelButtons[1], null);		
		this.add(modelButtons[2], null);		
		this.add(modelButtons[3], null);

		// The four menu items appear in this order when the help button opens the menu.
		videoPopupMenu.add(normalFittingItem);
	    videoPopupMenu.add(simulationItem);
		videoPopupMenu.add(bayesianItem);
		videoPopupMenu.add(multiDoseItem);
	}

	private JLabel modelToolbarLabel = new JLabel();

	
}
