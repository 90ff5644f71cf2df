/*
 * Writes a batch input file for an external program from a table of parameter rows and a set of
 * data tabs. Build writes a header first. Sort then ranks the table rows by type into typeOrder,
 * addTypeParameters turns each row in that order into a ParameterType and appends its text, and
 * buildBody appends the data, weighting and closing codes. All text gathers in one buffer and is
 * written to the file once at the end. Sort must run before addTypeParameters, which reads rows
 * only through typeOrder; param102 to param110 carry values from earlier rows to later ones within
 * that single pass.
 */
package hospital.javagui.domain;

import hospital.javagui.JPanel_DataTab;
import hospital.javagui.Parameter.ParameterType;
import hospital.javagui.Parameter.Type0;
import hospital.javagui.Parameter.Type1;
import hospital.javagui.Parameter.Type10;
import hospital.javagui.Parameter.Type100;
import hospital.javagui.Parameter.Type101;
import hospital.javagui.Parameter.Type102;
import hospital.javagui.Parameter.Type103;
import hospital.javagui.Parameter.Type104;
import hospital.javagui.Parameter.Type105;
import hospital.javagui.Parameter.Type106;
import hospital.javagui.Parameter.Type107;
import hospital.javagui.Parameter.Type108;
import hospital.javagui.Parameter.Type109;
import hospital.javagui.Parameter.Type11;
import hospital.javagui.Parameter.Type110;
import hospital.javagui.Parameter.Type12;
import hospital.javagui.Parameter.Type13;
import hospital.javagui.Parameter.Type15;
import hospital.javagui.Parameter.Type16;
import hospital.javagui.Parameter.Type17;
import hospital.javagui.Parameter.Type18;
import hospital.javagui.Parameter.Type19;
import hospital.javagui.Parameter.Type2;
import hospital.javagui.Parameter.Type3;
import hospital.javagui.Parameter.Type4;
import hospital.javagui.Parameter.Type5;
import hospital.javagui.Parameter.Type6;
import hospital.javagui.Parameter.Type7;
import hospital.javagui.Parameter.Type8;
import hospital.javagui.Parameter.Type9;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class BatchBuilder{
	private int mode; /* 0 = Normal Fitting; 1 = Simulation; 2 = Bayesian */
	/**
	 * Holds the whole file text. Build's header, the parameter blocks and buildBody's sections all
	 * append here before the single write.
	 */
	private StringBuffer out = new StringBuffer();
	private File file;
	private JPanel_DataTab[] dataTabs;
	private String batchName;
    /**
     * Option lines keyed by two-letter code. buildBody skips RE, AE, DC and PC when their value is
     * the empty string, while NI and FA are written whenever their section applies.
     */
    private Hashtable codes;
	private JTableModel model;
	/**
	 * Maps output position to table row: typeOrder[k] is the row written k-th. It is all zeros
	 * until Sort fills it.
	 */
	private int[] typeOrder;
	/**
	 * Set from earlier rows of types 102, 104, 106, 108, 109 and 110, and passed to rows of types
	 * 100 to 110 built later. Each instance starts with none set, so no value passes between builds.
	 */
	private String param102;
	private String param104;
	private String param106;
	private String param108;
	private String param109;
	private String param110;
	
	/**
	 * The model must keep its row count between construction and Build, because typeOrder is sized
	 * here and Sort indexes it by the count at that later time.
	 */
	public BatchBuilder(int mode, File file, String batchName, JTableModel model, Hashtable codes, JPanel_DataTab[] dataTabs) {
		this.mode = mode;
		this.file = file;
		this.batchName = batchName;
		this.model = model;
		this.dataTabs = dataTabs;
		this.codes = codes;
		this.typeOrder = new int[model.getRowCount()];
	}
	
	/**
	 * Leaves model, file, codes and dataTabs null, so Build needs an instance made by the other
	 * constructor.
	 */
	public BatchBuilder() {
	}
	
	/**
	 * Appends everything after the parameter blocks in a fixed order: option codes, title, data
	 * points, weighting or error settings, tab numbers and closing markers. Which of these
	 * sections appear depends on mode.
	 */
	private void buildBody()
	{
		out.append("-1");
		out.append(System.getProperty("line.separator"));
		// special types
		{
			// Writes NI and the optional RE and AE lines once if at least one row has a type
			// outside 8 to 13. The break stops the scan at the first such row, and a table holding
			// only types 8 to 13 writes none of these lines.
			for ( int i = 0; i < model.getRowCount(); i++)
			{
				int type = Integer.parseInt(model.getValueAt(i, model.findColumn("Type")).toString().trim());
				if ( type != 8 && type != 9 && type != 10 && type != 11 && type != 12 && type != 13 )
				{
					out.append(codes.get("NI"));
					out.append(System.getProperty("line.separator"));
					if ( codes.get("RE") != "" )
					{
						out.append(codes.get("RE"));
						out.append(System.getProperty("line.separator"));
					}
					if ( codes.get("AE") != "" )
					{
						out.append(codes.get("AE"));
						out.append(System.getProperty("line.separator"));
					}
					break;
				}	
			}
			
		}
		// Normal fitting and Bayesian modes add FA and the optional DC and PC lines; simulation
		// leaves them out.
		if ( mode != AnalysisType.Simulation )
		{
			out.append(codes.get("FA"));
			out.append(System.getProperty("line.separator"));
			if ( codes.get("DC") != "" )
			{
				out.append(codes.get("DC"));
				out.append(System.getProperty("line.separator"));
			}
			if ( codes.get("PC") != "" )
			{
				out.append(codes.get("PC"));
				out.append(System.getProperty("line.separator"));
			}
		}
		out.append(batchName + " from Boomer (with JGuiB v3.1.b012714)");
		out.append(System.getProperty("line.separator"));
		out.append("1");
		out.append(System.getProperty("line.separator"));
		for (int i = 0; i < dataTabs.length; i++)
		{
			// Each data row gives two lines, from columns 0 and 1.
			for (int j = 0; j < dataTabs[i].GetDataTab().dataModel.getRowCount() ; j++)
			{
				// In Bayesian mode a row with either cell blank is skipped entirely. Other modes
				// write the row, blank or not.
				if ( mode == AnalysisType.Bayesian && 
						(dataTabs[i].GetDataTab().dataModel.getValueAt(j,0).toString().trim().equals("") || dataTabs[i].GetDataTab().dataModel.getValueAt(j,1).toString().trim().equals("")) )
				{
				}
				else
				{
					out.append(dataTabs[i].GetDataTab().dataModel.getValueAt(j,0));
					out.append(System.getProperty("line.separator"));
					out.append(dataTabs[i].GetDataTab().dataModel.getValueAt(j,1));
					out.append(System.getProperty("line.separator"));
				}
			}
			// Each tab closes with -1.000 and two zeros, even when it wrote no rows.
			out.append("-1.000");
			out.append(System.getProperty("line.separator"));
			out.append("0");
			out.append(System.getProperty("line.separator"));
			out.append("0");
			out.append(System.getProperty("line.separator"));
		}
		if ( mode != AnalysisType.Simulation )
		{
			for (int i = 0; i < dataTabs.length; i++) {
				// One weighting code per tab, then option values whose count grows with the level.
				// At least WeightByAB adds A and B, at least WeightByABC also adds C, and exactly
				// WeightByABCD also adds D.
				out.append(dataTabs[i].getWeighting());
				out.append(System.getProperty("line.separator"));
				if (dataTabs[i].getWeighting()>=WeightType.WeightByAB) {
					out.append(dataTabs[i].getWeightingOptA());
					out.append(System.getProperty("line.separator"));
					out.append(dataTabs[i].getWeightingOptB());
					out.append(System.getProperty("line.separator"));
				}
				if (dataTabs[i].getWeighting()>=WeightType.WeightByABC) {
					out.append(dataTabs[i].getWeightingOptC());
					out.append(System.getProperty("line.separator"));
				}
				if (dataTabs[i].getWeighting()==WeightType.WeightByABCD) {
					out.append(dataTabs[i].getWeightingOptD());
					out.append(System.getProperty("line.separator"));
				}
			}
		}
		else
		{
			// Simulation writes each tab's error type and, only when that type is above 0, its
			// factor. A separate block of one 0 per tab follows.
			for (int i = 0; i < dataTabs.length; i++)
			{
				out.append(dataTabs[i].getErrorType());
				out.append(System.getProperty("line.separator"));
				if ( dataTabs[i].getErrorType() > 0 )
				{
					out.append(dataTabs[i].getErrorFactor());
					out.append(System.getProperty("line.separator"));
				}
			}
			for (int i = 0; i < dataTabs.length; i++)
			{
				out.append("0");
				out.append(System.getProperty("line.separator"));
			}
		}
		if ( mode != AnalysisType.Bayesian )
		{
			// Lists the tabs by 1-based number, then 0; for example, three tabs give 1, 2, 3, 0.
			// Bayesian mode writes only the 0.
			for (int i = 1; i <= dataTabs.length; i++) 
			{
				out.append(i);
				out.append(System.getProperty("line.separator"));
			}
			out.append("0");
			out.append(System.getProperty("line.separator"));
		}
		else if ( mode == AnalysisType.Bayesian )
		{
			out.append("0");
			out.append(System.getProperty("line.separator"));
		}
		// Then 2 outside Bayesian mode or 0 in it, followed by the closing -1.
		if ( mode != AnalysisType.Bayesian )
		{
			out.append("2");
			out.append(System.getProperty("line.separator"));
		}
		else if ( mode == AnalysisType.Bayesian )
		{
			out.append("0");
			out.append(System.getProperty("line.separator"));
		}
		out.append("-1");
		out.append(System.getProperty("line.separator"));
	}
	
	/**
	 * A NumberFormatException from a non-numeric table cell is not an IOException, so it leaves
	 * Build uncaught before the file is opened. An IOException while writing makes Build return
	 * quietly.
	 */
	public void Build() {
		try {
		out.append("Boomer with JGuiB v3.1.b091713");
		out.append(System.getProperty("line.separator"));
		// Mode code on the second line: 0 for normal fitting, 4 for simulation, 1 for Bayesian.
		// Any other mode writes no line here.
		if ( mode == AnalysisType.NormalFitting )
		{
			 out.append("0");
			 out.append(System.getProperty("line.separator"));
		}
		else if ( mode == AnalysisType.Simulation )
		{
			 out.append("4");
			 out.append(System.getProperty("line.separator"));
		}
		else if ( mode == AnalysisType.Bayesian )
		{
			 out.append("1");
			 out.append(System.getProperty("line.separator"));
		}
		out.append("1");
		out.append(System.getProperty("line.separator"));
		out.append(batchName);
		out.append(System.getProperty("line.separator"));
		// Order matters: Sort fills typeOrder, which addTypeParameters reads, and the parameter
		// text must sit between the header and the body.
		Sort();
		addTypeParameters();
		buildBody();
		// Opened once the text is built, so a failure above leaves any existing file as it was.
		// false overwrites any existing file.
		BufferedWriter writer = new BufferedWriter(new FileWriter(file.getAbsolutePath(), false));
		writer.write(out.toString());
		writer.flush();
		writer.close();
		} catch (IOException e) { return; }
	}
	
	/**
	 * Returns the live array, not a copy. After Build it tells which table row each written
	 * parameter block came from.
	 */
	public int[] GetTypeOrder (){
		return typeOrder;
	}
	
	/**
	 * Appends one block per table row in sorted order. The row's Type cell chooses the
	 * ParameterType, and the row's other cells fill it.
	 */
	private void addTypeParameters(){
		
		// Unique line names of the rows whose types carry one. Each name has a parallel flag that
		// stays 0 until the first such row in sorted order claims it.
		Vector<String> linename = new Vector<String>();
		Vector<String> lineflag = new Vector<String>();
		for (int j=0; j<model.getRowCount(); j++){
			int type = Integer.parseInt(model.getValueAt(typeOrder[j], Column.Type).toString().trim());
			if ( type == 6 || type == 7 || type == 18 || type == 8 || type == 11 || type == 16){
			if ( !linename.contains(model.getValueAt(typeOrder[j], model.findColumn("Line Name")).toString()) ){
				linename.add(model.getValueAt(typeOrder[j], model.findColumn("Line Name")).toString());
				lineflag.add("0");
			}
			}
		}
		// Becomes true at the first type 0 row. Types 1 and 3 receive this flag, so they see true
		// only when a type 0 row was written before them.
		boolean firstsystem = false;
		for ( int i = 0; i < model.getRowCount(); i++ )
		{
			int type = Integer.parseInt(model.getValueAt(typeOrder[i], model.findColumn("Type")).toString().trim());
			ParameterType pType;
			String addtlLines = null;
			switch( type )
			{
			case 0:
				firstsystem = true;
				pType = new Type0();
				break;
			case 1:
				pType = new Type1(firstsystem);
				break;
			case 2:
				// Finds the sorted position of the row that GetDepParam names and passes it
				// 1-based; if that row is written third, Type2 gets 3. When no row matches,
				// depType stays -1 and 0 is passed.
				int depType = -1;
				for (int j = 0; j < typeOrder.length; j++) {
			        if (model.GetDepParam(typeOrder[i]) == typeOrder[j]) {
			        	depType = j;
			            break;
			        }
			    }		    	
				pType = new Type2(depType+1);
				break;
			case 3:
				pType = new Type3(firstsystem);
				break;
			case 4:
				pType = new Type4();
				break;
			case 5:
				pType = new Type5();
				break;
			case 6:
				pType = new Type6();
				// Only the first row in sorted order with a given line name passes that name as
				// addtlLines. Its flag then becomes 1, so later rows of types 6, 7, 8, 11, 16 or
				// 18 sharing the name pass null.
				if (lineflag.get(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString())).toString() == "0"){
					addtlLines = model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString();
					lineflag.set(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString()), "1");
				}
				break;
			case 7:
				pType = new Type7();
				if (lineflag.get(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString())).toString() == "0"){
					addtlLines = model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString();
					lineflag.set(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString()), "1");
				}
				break;
			case 8:
				pType = new Type8();
				if (lineflag.get(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString())).toString() == "0"){
					addtlLines = model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString();
					lineflag.set(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString()), "1");
				}
				break;
			case 9:
				pType = new Type9();
				break;
			case 10:
				pType = new Type10();
				break;
			case 11:
				pType = new Type11();
				if (lineflag.get(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString())).toString() == "0"){
					addtlLines = model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString();
					lineflag.set(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString()), "1");
				}
				break;
			case 12:
				pType = new Type12();
				break;
			case 13:
				pType = new Type13();
				break;
			case 15:
				pType = new Type15();
				break;
			case 16:
				pType = new Type16();
				if (lineflag.get(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString())).toString() == "0"){
					addtlLines = model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString();
					lineflag.set(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString()), "1");
				}
				break;
			case 17:
				pType = new Type17();
				break;
			case 18:
				pType = new Type18();
				if (lineflag.get(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString())).toString() == "0"){
					addtlLines = model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString();
					lineflag.set(linename.indexOf(model.getValueAt(typeOrder[i], model.findColumn("Line Name")).toString()), "1");
				}
				break;
			case 19:
				pType = new Type19();
				break;
			case 100:
				// Types 100 to 110 take the param fields, which hold values only from rows already
				// written. orderOf ranks 102, 106, 104, 109, 108 and 110 ahead of every type that
				// takes them. When no row of the producing type exists, the field passed is null.
				pType = new Type100(param102);
				break;
			case 101:
				pType = new Type101(param102);
				break;
			case 102:
				pType = new Type102();
				break;
			case 103:
				pType = new Type103(param106);
				break;
			case 104:
				pType = new Type104(param106);
				break;
			case 105:
				pType = new Type105(param106, param104);
				break;
			case 106:
				pType = new Type106();
				break;
			case 107:
				pType = new Type107(param109, param110);
				break;
			case 108:
				pType = new Type108();
				break;
			case 109:
				pType = new Type109();
				break;
			case 110:
				pType = new Type110(param109, param108);
				break;
			// An unlisted type, such as 14, ends the method at once. That row and every row after
			// it add nothing, while Build still goes on to buildBody.
			default:
				return;
			}
			// The value text is trimmed, and the same fixed bound strings are used for every row.
			String val = model.getValueAt(typeOrder[i], Column.Value).toString().trim();
			String lower = "1.0E-8";
			String upper = "1.0E+8";
			int to = 0;
			int from = 0;
			// A blank To or From cell means 0; any other text must parse as an integer.
			if( model.getValueAt(typeOrder[i], model.findColumn("To")).toString().trim().equals("") )
				to = 0;
			else
				to = Integer.parseInt(model.getValueAt(typeOrder[i], model.findColumn("To")).toString().trim());
			if( model.getValueAt(typeOrder[i], model.findColumn("From")).toString().trim().equals("") )
				from = 0;
			else
				from = Integer.parseInt(model.getValueAt(typeOrder[i], model.findColumn("From")).toString().trim());
			int errorType = 0;
			float errorFactor = 0;
			// Error settings are read only in simulation mode, and mean and SD only in Bayesian
			// mode. In other modes they stay 0, and blank cells also give 0.
			if ( mode == AnalysisType.Simulation )
			{
				if( model.getValueAt(typeOrder[i], model.findColumn("Error Type")).toString().trim().equals("") )
					errorType = 0;
				else
					errorType = Integer.parseInt(model.getValueAt(typeOrder[i], model.findColumn("Error Type")).toString().trim());
				if( model.getValueAt(typeOrder[i], model.findColumn("Error Factor")).toString().trim().equals("") )
					errorFactor = 0;
				else
					errorFactor = Float.parseFloat(model.getValueAt(typeOrder[i], model.findColumn("Error Factor")).toString().trim());
			}
			float mean = 0;
			float sd = 0;
			if ( mode == AnalysisType.Bayesian )
			{
				if( model.getValueAt(typeOrder[i], model.findColumn("Mean")).toString().trim().equals("") )
					mean = 0;
				else
					mean = Float.parseFloat(model.getValueAt(typeOrder[i], model.findColumn("Mean")).toString().trim());
				if( model.getValueAt(typeOrder[i], model.findColumn("SD")).toString().trim().equals("") )
					sd = 0;
				else
					sd = Float.parseFloat(model.getValueAt(typeOrder[i], model.findColumn("SD")).toString().trim());
			}
			// Stored after pType is built, so only rows that follow see the value, never the row
			// itself.
			if ( type == 102 )
				param102 = val;
			if ( type == 106 )
				param106 = val;
			if ( type == 104 )
				param104 = val;
			if ( type == 109 )
				param109 = val;
			if ( type == 108 )
				param108 = val;
			if ( type == 110 )
				param110 = val;
			pType.ReadFromModelRow(mode, model.getValueAt(typeOrder[i], Column.ParamName).toString().trim(), val, 
										Integer.parseInt(model.getValueAt(typeOrder[i], Column.Adjust).toString().trim()), 
										lower, upper, to, 
										addtlLines, from, errorType, errorFactor, mean, sd);
			out.append(pType.GetBatchForm());
		}
	}
	
    /**
     * Bubble sort of row indices by the orderOf rank of each row's type, moving type and typeOrder
     * together. It swaps only on a strictly lower rank, so rows of equal type keep their table
     * order, and types missing from orderOf rank -1 and move forward. For example, types 0, 19, 2
     * rank 16, 0, 1 and give typeOrder 1, 2, 0.
     */
    public void Sort ( ) {
    	int[] type = new int[model.getRowCount()];
		for (int i = 0; i < model.getRowCount(); i++) {
			typeOrder[i] = i;
			type[i] = Integer.parseInt(model.getValueAt(i, Column.Type).toString().trim());
		}
        for (int i = 0; i < type.length; i++){
            for (int j = 1; j < type.length - i; j++){
            	if ( orderOf(type[j]) < orderOf(type[j-1]) )
            	{
	            	// No swap happens when 8 sits right after 10 or 15 right after 17. Such a pair
	            	// stays in table order even though the later type ranks lower.
	            	if ((type[j]==8 && type[j-1]==10) || (type[j]==15 && type[j-1]==17)) {
					}
	            	else if ((type[j]==10 && type[j-1]==8) || (type[j]==15 && type[j-1]==17)) {
					}
	            	else {
	            		int temp = type[j];
	            		type[j] = type[j-1];
	            		type[j-1] = temp;
	            		temp = typeOrder[j];
	            		typeOrder[j] = typeOrder[j-1];
	            		typeOrder[j-1] = temp;
					}
            	}
            }
        }
    }
    
    /**
     * Returns the type's index in the order list, or -1 when the type is not in it.
     */
    private static int orderOf ( int aType )
    {
    	int [] order = {19, 2, 4, 5, 18, 7, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 0, 1, 3, 102, 101, 100, 106, 104, 105, 103, 109, 108, 110, 107};
    	for (int i = 0; i < order.length; i++){
    	        if (aType == order[i]){
    	            return i;
    	        }
    	    }
    	    return -1;
    }
}
