/*
 * Reads one [Data] block from a plain-text project file, in the line order that DataWriter
 * produces, into a new DataTab and a selected-models string that the getters return afterwards.
 */
package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class DataReader {
	
	private DataTab dataTab;
	private String selectedModels;
	
	public DataTab GetDataTab(){
		
		return dataTab;
		
		
	}
	
	public String GetSelectedModels(){
		
		return selectedModels;
		
		
	}
	
	public boolean ReadDataTab(String filePath, int row, int position, int length){
		
		// Replaced on every call, so after a false return GetDataTab gives an empty tab, while
		// selectedModels keeps its earlier value.
		dataTab = new DataTab();
		
		try{
			
			File file = new File(filePath);
			
			String buf = null;
			
			if(file.exists()){
				
				BufferedReader reader = new BufferedReader(new FileReader(filePath));
				
				// Skips to the k-th [Data] line, where k = length * (row - 1) + position: with
				// length 2, row 3 and position 2 it stops at the sixth. Reaching the end of the
				// file first returns false.
				for(int i = 0; i<length*(row-1)+position; i++){
					
					while(true){
						
						buf = reader.readLine();												
						
						if(buf == null) {
							reader.close();
							return false;
						}
						
						if(buf.trim().equals("[Data]"))
							break;
						
					}
					
				}
				
				// read selected models
				selectedModels = reader.readLine();
				
				// read data table name
				dataTab.SetBelongName(reader.readLine());
				
				// Each setting line keeps the text after its first "=": "a=0.5" gives "0.5".
				// ErrorType and WS must parse as integers.
				dataTab.setError(Integer.parseInt(reader.readLine().trim().split("=")[1]), reader.readLine().trim().split("=")[1]);
				
				WeightType weightType = new WeightType(Integer.parseInt(reader.readLine().trim().split("=")[1]));
				
				weightType.SetWeightOption(
						reader.readLine().trim().split("=")[1],
						reader.readLine().trim().split("=")[1],
						reader.readLine().trim().split("=")[1],
						reader.readLine().trim().split("=")[1]);

				dataTab.SetWeightType(weightType);
				
				while(true){
					
					buf = reader.readLine();
				 
					if(buf.trim().equals("[End]"))
						break;
					// Rows end at [End], and each line splits on ";" into X and Y; a blank X or Y
					// stays an empty cell.
					dataTab.dataModel.addRow(buf.split(";", -1));
					
				}
				
				reader.close();
				
				return true;
				
			}
			
		}
		
		catch(IOException e){
			
			return false;
		
		}
		
		return false;
		
		
	}
	
	

}
