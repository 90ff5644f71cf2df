/*
 * Shows a message in a read-only text area inside a frame that is centered on the screen and
 * disposed when closed. ShowMessage either places the area in a fixed 670×400 scroll pane or sizes
 * the frame to the text. For the sized case, measureMessage counts lines and the longest line in
 * characters into lineCount and maxLineWidth, which ShowMessage turns into pixels.
 */
package hospital.javagui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JFrameOptionPane extends JFrame
{
    private final int    screenWidth;
    private final int    screenHeight;

    private JTextArea    textArea      = new JTextArea();

    /**
     * lineCount is reset by each measureMessage, but maxLineWidth is not, so it keeps the widest
     * line measured in any earlier call.
     */
    private int          lineCount     = 1;
    private int          maxLineWidth  = 0;
    private String       message       = "";

    private final Dimension   screenSize;

    public JFrameOptionPane()
    {
        screenSize   = Toolkit.getDefaultToolkit().getScreenSize();
        screenWidth  = screenSize.width;
        screenHeight = screenSize.height;

        try
        {
            setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE);
            setResizable(false);
            setBounds( 60, 60, 271, 238);
            setTitle("Information");
            textArea.setBackground( this.getBackground());
            textArea.setEnabled(  true);
            textArea.setEditable( false);
            textArea.setText( "");
            textArea.setFont( new Font("MS Sans Serif", Font.PLAIN, 11));
            // These bounds are temporary; ShowMessage sets the area's real bounds for each
            // message.
            textArea.setBounds(new Rectangle( 22, 31, 271, 238));
            this.getContentPane().setLayout( null);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void measureMessage()
    {
        lineCount = 1;
        int pos1 = 0;
        int pos2;

        // Each separator found closes a line and adds to lineCount; the loop tests > 0, so a
        // separator at index 0 ends the scan.
        while((pos2 = message.indexOf( System.getProperty("line.separator"), pos1)) > 0)
        {
            if((pos2 - pos1) > maxLineWidth)
                maxLineWidth = pos2 - pos1;

            pos1 = pos2 + 1;
            lineCount++;
        }

        // The last line is measured too; with no separator found, that is the whole message.
        if((message.length() - pos1) > maxLineWidth)
            maxLineWidth = message.length() - pos1;
    }

    public void ShowMessage( String message, String title, boolean withScroll)
    {
        setTitle( title);
        this.message = message;
        textArea.setText( message);
        textArea.setCaretPosition(0);

        if( withScroll == true)
        {
            // Scrolling mode uses a fixed 675×425 frame and 13-point font whatever the message
            // length.
            this.setSize( 675, 425);
            textArea.setBounds( 0, 0, 670, 400);
            textArea.setFont( new Font("Dialog", Font.PLAIN, 13));
            JScrollPane scrollPane = new JScrollPane();
            scrollPane.setBounds( new Rectangle(0, 0, 670, 400));
            scrollPane.getViewport().add( textArea, null);
            this.getContentPane().add( scrollPane);
        }
        else
        {
            // The size is estimated at 6 pixels per character plus 10 and 20 pixels per line plus
            // 20; a 40-character longest line over 3 lines gives 250×80, and a single line counts
            // as two, giving height 60.
            measureMessage();
            if(lineCount == 1)
               lineCount = 2;
            this.setSize( ( maxLineWidth * 6 + 10), ( lineCount * 20) + 20);
            textArea.setBounds( new Rectangle( 5, 5, ( maxLineWidth * 6 + 10), ( lineCount * 20) + 20));
            this.getContentPane().add( textArea, null);
        }

        int scrW = this.getWidth();
        int scrH = this.getHeight();
        // Centering uses the frame size just set, so each message is centered for its own size.
        this.setLocation( ( screenWidth  - scrW) / 2, ( screenHeight - scrH) / 2);

        setVisible( true);
    }

    /**
     * Shorthand for an unscrolled, auto-sized message titled "Information".
     */
    public void ShowMessage( String message)
    {
        ShowMessage( message, "Information", false);
    }
}
