/*
 * Appends one [Data] block for a data tab to the end of a project file, in the fixed order
 * DataReader reads it: the marker, the selected models, the data name, ErrorType, ErrorFactor, WS,
 * a to d, one X;Y line per table row, and then [End].
 */
package hospital.javagui.domain;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DataWriter {
	
	public void Write(String filePath, String dataName, DataTab dataTab, String selectedModels){
		// The whole block is built in this string and written in one call, so an exception while
		// building it adds nothing to the file; exceptions are swallowed.
		String buf = "";
		try{
			
			// Opened in append mode, so blocks from successive calls follow one another and
			// earlier content is kept.
			BufferedWriter writer = new BufferedWriter(new FileWriter(filePath, true));
			
			//write data mark
			buf += "[Data]";
			// When read back, the dataName line becomes the tab's belong name.
			buf += System.getProperty("line.separator");
			
			// write selected models
			buf += selectedModels;
			buf += System.getProperty("line.separator");
			
			// write data name
			buf += dataName;
			buf += System.getProperty("line.separator");
			
			// write error type
			buf += ("ErrorType=" + dataTab.getErrorType());
			buf += System.getProperty("line.separator");
			
			// write error Factor
			if(!dataTab .getErrorFactor().trim().equals("")) {
				buf += ("ErrorFactor=" + dataTab.getErrorFactor());
			}else{
				buf += ("ErrorFactor=0");				
			}			
			buf += System.getProperty("line.separator");
			
			// write weight type
			buf += ("WS=" + dataTab.GetWeightType().GetWeightType());
			buf += System.getProperty("line.separator");
			
			// write weight option
			if(!dataTab.GetWeightType().GetWeightingOptA().trim().equals("")) {
				buf += ("a=" + dataTab.GetWeightType().GetWeightingOptA());
			}else{
				buf += ("a=0");				
			}
			buf += System.getProperty("line.separator");
			
			if(!dataTab.GetWeightType().GetWeightingOptB().trim().equals("")) {
				buf += ("b=" + dataTab.GetWeightType().GetWeightingOptB());
			}else{
				buf += ("b=0");				
			}
			buf += System.getProperty("line.separator");
			
			if(!dataTab.GetWeightType().GetWeightingOptC().trim().equals("")) {
				buf += ("c=" + dataTab.GetWeightType().GetWeightingOptC());
			}else{
				buf += ("c=0");				
			}
			buf += System.getProperty("line.separator");
			
			if(!dataTab.GetWeightType().GetWeightingOptD().trim().equals("")) {
				buf += ("d=" + dataTab.GetWeightType().GetWeightingOptD());
			}else{
				buf += ("d=0");				
			}
			buf += System.getProperty("line.separator");

			for(int i=0; i<dataTab.dataModel.getRowCount(); i++){
				
				// Columns 0 and 1 are joined with ";", the separator DataReader splits on.
				buf = buf + dataTab.dataModel.getValueAt(i, 0) + ";" + dataTab.dataModel.getValueAt(i, 1);
				buf = buf + System.getProperty("line.separator");
				
			}
			
			buf = buf + "[End]";
			
			writer.write(buf + System.getProperty("line.separator"));
			writer.flush();
			writer.close();
			
		}
		catch(Exception e){
			
		}
	}

}
