/*
 * Gathers a project's settings through the Write setters and writes them out in Flush. Flush
 * truncates the file and writes the plain key = value header sections. It then writes the results
 * into an _outputfile folder beside the file, lets ModelWriter and DataWriter append a section for
 * each stored model and data tab, and finally Base64-encodes the whole file. WriteResult must be
 * called before Flush, because Flush enumerates the result table.
 */
package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import net.iharder.Base64;

public class ConfigWriter {
	
	private String aeValue;
	private String dcValue;
	private String pcValue;
	private String reValue;
	/**
	 * dataNames, dataSelectedModels and dataTabs are parallel: entry i of each comes from the i-th
	 * WriteData call, and dataCount counts those calls.
	 */
	private Vector dataTabs;
	private Vector dataNames;
	private int dataCount;
	private Vector dataSelectedModels;
	private File file;
	private int faValue;
	private int niValue;
	private boolean bayesian;
	private boolean normal;
	private boolean simulation;
	private JTableModel[] models = new JTableModel[4];
	private Hashtable results;
	private Hashtable outFileNames;
	
	public ConfigWriter(String filePath){
		dataTabs = new Vector();
		dataSelectedModels = new Vector();
		dataNames = new Vector();
		file = new File(filePath);
		dataCount = 0;
	}
	
	private void encodeFile(){
		try{
			BufferedReader rFile = new BufferedReader(new FileReader(
					file.getAbsolutePath()));
			StringBuffer sb = new StringBuffer();
			
			String line = null;
			
			while((line = rFile.readLine()) != null){
				sb.append(line + System.getProperty("line.separator"));
			}
			
			rFile.close();
			
			BufferedWriter w = new BufferedWriter(new FileWriter(file
					.getAbsolutePath(), false));
			
			w.write(Base64.encodeBytes(sb.toString().getBytes()));
			
			w.close();
			
		}catch(Exception ex){
			
		}
	}
	
	public void Flush()	
	{
		StringBuffer sb = new StringBuffer();
		try {
			
			// Opened without append, so the previous encoded content is dropped before the header
			// is written.
			BufferedWriter w = new BufferedWriter(new FileWriter(file.getAbsolutePath(), false));		
			
			sb.append("[Boomer Function]");
			sb.append(System.getProperty("line.separator"));
			if (this.normal)
				sb.append("Normal = 1");
			else
				sb.append("Normal = 0");
			sb.append(System.getProperty("line.separator"));
			if (this.simulation)
				sb.append("Simulation = 1");
			else
				sb.append("Simulation = 0");
			sb.append(System.getProperty("line.separator"));
			if (this.bayesian)
				sb.append("Bayesian = 1");
			else
				sb.append("Bayesian = 0");
			sb.append(System.getProperty("line.separator"));

			sb.append("[PK Model]");
			sb.append(System.getProperty("line.separator"));

			// A line is written for each of the four slots; an empty slot gives only ModelN = 0,
			// with no Type line.
			for (int i = 0; i < 4; i++) {
				if (this.models[i] != null) {
					sb.append("Model" + String.valueOf(i + 1) + " = 1");
					sb.append(System.getProperty("line.separator"));
					sb.append("Model" + String.valueOf(i + 1) + "Type = "
							+ this.models[i].GetModelType());
				} else {
					sb.append("Model" + String.valueOf(i + 1) + " = 0");
				}
				sb.append(System.getProperty("line.separator"));
			}

			sb.append("[FA&NI]");
			sb.append(System.getProperty("line.separator"));
			sb.append("FA = " + this.faValue);
			sb.append(System.getProperty("line.separator"));
			sb.append("DC = " + this.dcValue);
			sb.append(System.getProperty("line.separator"));
			sb.append("PC = " + this.pcValue);
			sb.append(System.getProperty("line.separator"));
			sb.append("NI = " + this.niValue);
			sb.append(System.getProperty("line.separator"));
			sb.append("RE = " + this.reValue);
			sb.append(System.getProperty("line.separator"));
			sb.append("AE = " + this.aeValue);
			sb.append(System.getProperty("line.separator"));

			sb.append("[DataNum]");
			sb.append(System.getProperty("line.separator"));
			sb.append("dataNum = " + dataCount);
			sb.append(System.getProperty("line.separator"));
			
			sb.append("[Result]");
			sb.append(System.getProperty("line.separator"));
			// Each result line is a key, a tab and a file name. It has no "=", so ConfigReader
			// skips it. The lines follow the Hashtable's enumeration order, not insertion order.
			Enumeration keys = outFileNames.keys();

			while (keys.hasMoreElements()) {
				String key = keys.nextElement().toString();

				sb.append(key + "\t" + outFileNames.get(key).toString());

				sb.append(System.getProperty("line.separator"));

			}
			
			ResultWriter resultWriter = new ResultWriter();
						
			File folder = new File(getResultPath());
			// mkdir creates only the last folder and its result is not checked, so an existing
			// folder is reused.
			folder.mkdir();
			
			resultWriter.Write(getResultPath(), results, outFileNames);
			
			// The header is written and closed before the appending writers below open the same
			// file, so their sections come after it.
			w.write(sb.toString());
			
			w.flush();
			
			w.close();
			
			for (int i = 0; i < 4; i++) {
				if (this.models[i] != null) {
					ModelWriter modelWriter = new ModelWriter();
					modelWriter.Write(this.file.getAbsolutePath(), "Model"
							+ String.valueOf(i + 1), this.models[i]);
				}
			}

			for (int i = 0; i < dataCount; i++) {
				DataWriter dataWriter = new DataWriter();
				
				// Each group writes all of its tabs in order, with the group's name and selected
				// models. DataReader finds a tab by counting [Data] blocks as tabs-per-row * (row
				// - 1) + position, which matches this order when every group has the same number
				// of tabs.
				int length = ((DataTab[]) dataTabs.get(i)).length;

				for (int j = 0; j < length; j++) {
					dataWriter.Write(file.getAbsolutePath(), dataNames.get(i)
							.toString(), ((DataTab[]) dataTabs.get(i))[j],
							String.valueOf(dataSelectedModels.get(i)));
				}
			}
			
			// Runs last, so the appended model and data sections are encoded together with the
			// header.
			encodeFile();

		} catch (IOException e) {
			
		} 

	}
	
	private String getResultPath(){
		return file.getParent() + System.getProperty("file.separator") + file.getName().substring(0, file.getName().lastIndexOf(".")) + "_outputfile";
		
	}
	
	
	public void WriteData(String name, DataTab[] dataTabs, String selectedModels){
		
		this.dataNames.add(name);
		this.dataSelectedModels.add(selectedModels);
		this.dataCount++;
		this.dataTabs.add(dataTabs);
		
		
	}
	
	
	public void WriteFittingAlgorithms(int faValue, String dcValue, String pcValue){
		
		this.faValue = faValue;
		this.dcValue = dcValue;
		this.pcValue = pcValue;
		
		
	}
	
	public void WriteIsNormal(boolean normal){
		
		this.normal = normal; 
		
		
	}
	
	public void WriteModel(int index, JTableModel model){
		
		// index runs from 1 to 4, and a later call with the same index replaces the stored model.
		this.models[index - 1] = model;
		
		
	}
	
	public void WriteNumericalIntegeration(int niValue, String reValue, String aeValue){
		
		this.niValue = niValue;
		this.reValue = reValue;
		this.aeValue = aeValue;
		
		
	}
	
	public void WriteResult(Hashtable results, Hashtable outFileNames){
		
		this.outFileNames = outFileNames;
		this.results = results;
		
		
	}
	
	public void WriterIsBayesian(boolean bayesian){
		
		this.bayesian = bayesian;
		
		
	}
	
	public void WriterIsSimulation(boolean simulation){
		
		this.simulation = simulation;
		
		
	}

}
