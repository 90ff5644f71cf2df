/*
 * Runs an external program on a batch file and returns the text of the file it writes. Run clears
 * old output files in the input file's folder, checks the configured program path, starts the
 * program in that folder and waits for it to finish. readResult then reads the output and deletes
 * the files. Run stores mode so readResult can decide whether to keep the input file.
 */
package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.JOptionPane;

public class Boomer {
	private int mode; /* 0 = Normal Fitting; 1 = Simulation; 2 = Bayesian */
	private File inputFile;
	private File outputFile;

	private static void deleteFile(File file) 
	{
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Returns the output file's text with a line separator after each line, or the empty string
	 * when the file is missing or cannot be read. The finally block runs either way.
	 */
	private String readResult() 
	{
		String result = "";
		try {
			BufferedReader reader = 
				new BufferedReader(new FileReader(outputFile.getAbsolutePath()));
			if (outputFile.exists()) {
				StringBuffer sb = new StringBuffer();
				String line;
				while ((line = reader.readLine()) != null) {
					sb.append(line + System.getProperty("line.separator"));
				}
				reader.close();
				result = sb.toString();
			}
		} catch (Exception e) {			
		} finally {
			// The input file is kept only for a registered user in simulation mode; otherwise it
			// is deleted. The output file is always deleted.
			if ( Register.IsRegistered( Setting.GetName(), Setting.GetRegistrationCode() ) && mode == AnalysisType.Simulation )
				;
			else
				deleteFile(inputFile); 
			deleteFile(outputFile); 
		}					
		return result;			
	}
	
	public static boolean IsSetUp()
	{
		// True when the configured path is set and names an existing file. Otherwise it shows a
		// message and returns false.
		if ( Setting.GetBoomerPath() != "" && ( new File(Setting.GetBoomerPath())).exists() )
			return true;
		JOptionPane.showMessageDialog(null, "Please configure BOOMER path first before running JGuiB!!");
		return false;
	}
	
	/**
	 * Clears the old output and the .csv, .htm and .mdl files in the input file's folder first.
	 * Returns null when the program path is not set up or the launch throws.
	 */
	public String Run(File inputFile, File outputFile, int mode) 
	{
		this.mode = mode;
		this.outputFile = outputFile;
		this.inputFile = inputFile;
		deleteFile(outputFile);
		File dir = inputFile.getParentFile();
		String[] children = dir.list();
		for ( int i = 0; i < children.length; i++ )
		{
			// The extension runs from the last dot, so a.b.csv counts as .csv, and names without a
			// dot are skipped.
			if (children[i].lastIndexOf('.') == -1)
				continue;
			String ext;
			ext = children[i].substring(children[i].lastIndexOf('.'));
		    if ( ext.equals(".csv") ) {deleteFile(new File(dir, children[i])); }
		    if ( ext.equals(".htm") ) {deleteFile(new File(dir, children[i])); }
		    if ( ext.equals(".mdl") ) {deleteFile(new File(dir, children[i])); }
		}    
        try {
        	if ( !IsSetUp() )
        	{
        		return null;
        	}
            // Run in the input file's folder, where the bare file name is found.
            Process process = Runtime.getRuntime().exec(new String[] {Setting.GetBoomerPath(), inputFile.getName()}, null, dir);
            // The child's error and output streams are each handed to a StreamGobbler thread, and
            // both threads are started before waitFor blocks.
            StreamGobbler errStream = new StreamGobbler(process.getErrorStream(), "ERR");
            StreamGobbler outStream = new StreamGobbler(process.getInputStream(), "OUT");
            errStream.start();
            outStream.start();
            process.waitFor();
            return readResult();
        } catch (Throwable e) {
        	// Any throwable from the check, the launch, the wait or the read shows the same path
        	// message, and Run then returns null.
        	JOptionPane.showMessageDialog(null, "Please configure BOOMER path first before running JGuiB!!");
        }
        return null;
	}
}
