/*
 * Returns the text of a named help topic from Help/Help.txt under the working directory. The text
 * is the lines after the exact line [name], up to [End] or the end of the file, each ending in the
 * platform line separator.
 */
package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class HelpReader {
	
	public static String ReadHelp(String name){
		StringBuffer sb = new StringBuffer();
		BufferedReader reader = null;
		try{		
			File file = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + "Help" + System.getProperty("file.separator") + "Help.txt");
			
			if(file.exists()){				
				reader = new BufferedReader(new FileReader(file.getAbsolutePath()));				
				String buf = null;
				
				while(true){					
					buf = reader.readLine();
					
					// A missing file or topic gives an empty string, since reading past the end
					// keeps returning null; an exception gives null, and the finally block closes
					// the reader in every case.
					if(buf == null || buf.equals("[" + name + "]"))
						break;	
				}
				
				buf = null;
				
				do{
					
					buf = reader.readLine();
					
					if(buf == null || buf.equals("[End]"))
						break;
					
					sb.append(buf);
					sb.append(System.getProperty("line.separator"));

					
				}while(true);
			}
		}
		catch(Exception e){
			
			return null;
			
		}
		finally{			
			if(reader != null)
				try {
					reader.close();
				} catch (IOException e) {
				}
		}
		
		return sb.toString();	
		
	}

}
