/*
 * Renders table cells right-aligned, with the table's selection background and black text when
 * selected and a white background otherwise. The superclass call returns this renderer itself, so
 * the alignment set afterwards applies to the returned cell.
 */
package hospital.javagui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SetDemandColor extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if (isSelected) {
      cell.setBackground(table.getSelectionBackground());
      cell.setForeground(Color.BLACK);
    } else {
      cell.setBackground(Color.white);
    }

    setHorizontalAlignment(RIGHT);

    // Tables with more than two columns must have columns identified as "Parameter Name" and "Line
    // Name", or getColumn throws IllegalArgumentException. Those columns get a left-aligning
    // renderer, which is set again on every render.
    if (table.getColumnCount() > 2) {
      table.getColumn("Parameter Name").setCellRenderer(new DemandColorAlignLeft());
      table.getColumn("Line Name").setCellRenderer(new DemandColorAlignLeft());
    }

    return cell;
  }
}
