/*
 * Loads a project file that is stored Base64-encoded. The constructor first rewrites the file on
 * disk as plain text, then reads every line containing "=" into a key/value table that the getters
 * serve. While the file is plain, GetModel and GetDataTabs pass its path to ModelShower and
 * DataReader, which reopen it and scan it for their own bracketed sections, and GetResult reads
 * the results folder beside it. Close encodes the file again, so it comes after the last section
 * read.
 */
package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

import net.iharder.Base64;

public class ConfigReader {

	/**
	 * Filled from every "key = value" line in the whole file, including lines inside model and
	 * data sections, so a key that appears more than once keeps its last value.
	 */
	private Hashtable values;
	private DataReader dataReader;
	private String fileName;
	private String directory;
	private boolean bayesian;
	private boolean normalFitting;
	private boolean simulation;
	/**
	 * Slot index - 1 keeps the last table that GetModel built for that index; a later call that
	 * returns null leaves the slot as it was.
	 */
	private JTableModel[] models = new JTableModel[4];
	private ModelShower modelShower = new ModelShower();
	private ResultReader resultReader;

	public ConfigReader(String filePath) {

		values = new Hashtable();
		dataReader = new DataReader();
		resultReader = new ResultReader();
		File file = new File(filePath);
		directory = file.getParent();
		fileName = file.getName();

		try {

			String buf = null;

			if (file.exists()) {

				// Runs before the reader opens the file, so the lines read below are the decoded
				// text.
				decodeFile();
				BufferedReader reader = new BufferedReader(new FileReader(
						filePath));

				while ((buf = reader.readLine()) != null) {

					// Lines without "=", such as section headers and the tab-separated result
					// lines, are skipped.
					if (buf.indexOf("=") >= 0) {
						String[] splits = buf.split("=");
						this.values.put(splits[0].trim(), splits[1].trim());
					}
				}

				reader.close();

			}

		}

		catch (IOException e) {
		}
	}

	/**
	 * Lines are joined with the platform line separator before encoding, so the text that
	 * decodeFile writes back keeps its line breaks; any exception is swallowed.
	 */
	public void Close() {
		try {
			BufferedReader reader = new BufferedReader(new FileReader(
					directory + System.getProperty("file.separator")
							+ fileName));
			StringBuffer sb = new StringBuffer();

			String line = null;

			while ((line = reader.readLine()) != null) {
				sb.append(line
						+ System.getProperty("line.separator"));
			}

			reader.close();

			BufferedWriter wFile = new BufferedWriter(new FileWriter(directory
					+ System.getProperty("file.separator") + fileName, false));

			wFile.write(Base64.encodeBytes(sb.toString().getBytes()));

			wFile.close();

		} catch (Exception ex) {

		}

	}

	/**
	 * Lines are joined without separators, so an encoded body wrapped over several lines decodes
	 * as one string; the decoded bytes become text in the platform's default charset.
	 */
	private void decodeFile() {
		try {
			BufferedReader reader = new BufferedReader(new FileReader(
					directory + System.getProperty("file.separator") + fileName));
			StringBuffer sb = new StringBuffer();

			String line = null;

			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			reader.close();

			// Decoded before the file is opened for writing, so a file that is not Base64 (a plain
			// one is read as it is) is left whole.
			byte[] test = Base64.decode(sb.toString());

			BufferedWriter wFile = new BufferedWriter(new FileWriter(directory
					+ System.getProperty("file.separator") + fileName, false));

			wFile.write(new String(test));

			wFile.close();

		} catch (Exception ex) {

		}

	}

	/**
	 * Data sections also write a=, b=, c=, d= and WS= lines, so these getters return the value
	 * from the last such line in the file.
	 */
	public String GetA() {
		return this.values.get("a").toString();
	}

	public String GetAE() {
		return this.values.get("AE").toString();
	}

	// convert to analysis type
	public int GetAnalysisType() {
		// The flags are tested as Normal, then Simulation, then Bayesian, and the first one equal
		// to "1" wins: Normal = 0, Simulation = 1, Bayesian = 1 gives Simulation. The result is -1
		// when none is set.
		if (this.values.get("Normal").equals("1"))
			return AnalysisType.NormalFitting;
		else if (this.values.get("Simulation").equals("1"))
			return AnalysisType.Simulation;
		else if (this.values.get("Bayesian").equals("1"))
			return AnalysisType.Bayesian;
		else
			return -1;
	}

	public String GetB() {
		return this.values.get("b").toString();
	}

	public String GetC() {
		return this.values.get("c").toString();
	}

	public String GetD() {
		return this.values.get("d").toString();
	}

	public String GetDC() {
		return this.values.get("DC").toString();
	}

	// return all selected models
	public String GetDataSelectedModel(int row, DataTab[] dataTabs) {
		// Only the length of dataTabs is used. With an empty array nothing is read, and the selected
		// models from the previous read, or null, are returned.
		if (dataTabs.length > 0)
			dataReader.ReadDataTab(directory
					+ System.getProperty("file.separator") + fileName, row, 1,
					dataTabs.length);
		return dataReader.GetSelectedModels();
	}

	/**
	 * Tab i (counting from 0) of row r is the k-th [Data] block, where k = n * (r - 1) + i + 1 and
	 * n is dataTabs.length: with n = 3 and r = 2, tab 0 is block 4. Each call rescans the file
	 * from the top, and the array is filled in place and returned.
	 */
	public DataTab[] GetDataTabs(int row, DataTab[] dataTabs) {
		for (int i = 0; i < dataTabs.length; i++) {

			boolean isModelEnable = this.dataReader.ReadDataTab(directory
					+ System.getProperty("file.separator") + fileName, row,
					i + 1, dataTabs.length);
			if (isModelEnable) {
				dataTabs[i] = this.dataReader.GetDataTab();
			} else {
				dataTabs[i] = null;
			}
		}
		return dataTabs;
	}

	public String GetFilePath() {
		return directory + System.getProperty("file.separator") + fileName;
	}

	public int GetIndexWS() {
		return Integer.parseInt(this.values.get("WS").toString());
	}

	public int GetIndex_FA() {
		return Integer.parseInt(this.values.get("FA").toString());
	}

	public int GetIndex_NI() {
		return Integer.parseInt(this.values.get("NI").toString());
	}

	/**
	 * index runs from 1 to 4 and maps to models[index - 1]. Returns null unless Model<index> is
	 * "1" and its section can be read; the built table is also kept in models.
	 */
	public JTableModel GetModel(int index) {
		if (this.values.get("Model" + String.valueOf(index)).equals("1")) {
			int type = Integer.parseInt(this.values
					.get("Model" + String.valueOf(index) + "Type").toString());
			// A file without this model's section has no model here.
			if (!this.modelShower.ReadConfigModel(directory
					+ System.getProperty("file.separator") + fileName, index))
				return null;
			// Bind takes the analysis type from the flags read at construction, so those keys must
			// be present for the table to be built.
			this.modelShower.Bind(GetAnalysisType(), type);
			this.models[index - 1] = new JTableModel();

			for (int i = 0; i < this.modelShower.GetColumnNames().length; i++) {
				this.models[index - 1].addColumn(this.modelShower
						.GetColumnNames()[i]);
			}

			for (int i = 0; i < this.modelShower.GetParams().length; i++) {
				this.models[index - 1].addRow(this.modelShower.GetParams()[i]);
			}

			this.models[index - 1].SetModelName(this.modelShower.GetModelName());
			if (this.modelShower.GetDep_params() != null) {
				// Dependent parameters come as a flat list of index pairs: ["1","3","2","4"] gives
				// SetDep_param(1, 3) and then SetDep_param(2, 4). Because the loop runs length / 2
				// times, an odd last element is not used.
				for (int i = 0; i < this.modelShower.GetDep_params().length / 2; i++) {
					this.models[index - 1].SetDep_param(
							Integer.parseInt(this.modelShower.GetDep_params()[2 * i]),
							Integer.parseInt(this.modelShower.GetDep_params()[2 * i + 1]));
				}
			}
			this.models[index - 1].SetCellDisEdit(this.modelShower.GetDisEditCell());
			this.models[index - 1].SetModelType(type);
			this.models[index - 1].SetNote(this.modelShower.GetNote());
			return this.models[index - 1];
		} else {
			return null;
		}
	}

	public int GetModelType(int index) {
		return Integer.parseInt(this.values
				.get("Model" + String.valueOf(index) + "Type").toString());
	}

	public Hashtable GetOutFileName() {
		return resultReader.GetOutFileName();
	}

	public String GetPC() {
		return this.values.get("PC").toString();
	}

	public String GetRE() {
		return this.values.get("RE").toString();

	}

	public Hashtable GetResult() {
		return resultReader.GetResult(GetResultPath(), directory
				+ System.getProperty("file.separator") + fileName);
	}

	public String GetResultPath() {

		// The file name loses everything from its last dot: dir/study.cfg gives
		// dir/study_outputfile, the same folder that ConfigWriter creates for that file.
		return directory
				+ System.getProperty("file.separator")
				+ fileName.substring(0, fileName.lastIndexOf(".")) + "_outputfile";

	}

	public int GetSubjectNum() {
		return Integer.parseInt(this.values.get("dataNum").toString());
	}

	/**
	 * Each Is method re-reads its flag and stores it in the matching field before returning it;
	 * the fields are only set by these calls.
	 */
	public boolean IsBayesian() {
		if (this.values.get("Bayesian").equals("1"))
			bayesian = true;
		else
			bayesian = false;
		return bayesian;
	}

	public boolean IsNormalFitting() {
		if (this.values.get("Normal").equals("1"))
			normalFitting = true;
		else
			normalFitting = false;
		return normalFitting;
	}

	public boolean IsSimulation() {
		if (this.values.get("Simulation").equals("1"))
			simulation = true;
		else
			simulation = false;
		return simulation;
	}
}
