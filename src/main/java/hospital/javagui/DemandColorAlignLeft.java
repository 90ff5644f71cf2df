/*
 * Table cell renderer that left-aligns text and paints unselected cells white, and selected cells
 * in the table's selection color with black text.
 */
package hospital.javagui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class DemandColorAlignLeft extends DefaultTableCellRenderer
{ 
  public Component getTableCellRendererComponent(JTable table,
   Object value, boolean isSelected,
    boolean hasFocus, int row, int column)
   {
      Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column); 
      if (isSelected){
            c.setBackground(table.getSelectionBackground());
            c.setForeground(Color.BLACK);
      }
      else{

            c.setBackground(Color.white);
      }
      // Alignment is set on every call, so it holds whatever the renderer was set to before.
      setHorizontalAlignment(SwingConstants.LEFT);
        
      return c;
   }
}
