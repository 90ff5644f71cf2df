/*
 * Runs as a thread that reads an input stream line by line until it ends or fails, and echoes each
 * line to standard output after a prefix tag. An I/O error ends the loop and prints its stack
 * trace.
 */
package hospital.javagui.domain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

public class StreamGobbler extends Thread {
  private InputStream is;
  private String prefix;
  private OutputStream os;

  private StreamGobbler(InputStream in, String prefix, OutputStream os) {
    is = in;
    this.prefix = prefix;
    this.os = null;
  }

  /**
   * Package-private, so only code in this package can create one.
   */
  StreamGobbler(InputStream in, String prefix) {
    this(in, prefix, null);
  }

  public void run() {

    try {
      PrintWriter pw = null;

      if (os != null) {
        pw = new PrintWriter(os);
      }

      InputStreamReader isr = new InputStreamReader(is);

      BufferedReader br = new BufferedReader(isr);

      String line = null;

      // readLine blocks until a full line or end of stream arrives, so run returns only once the
      // stream is closed or fails.
      while ( (line = br.readLine()) != null) {
        if (pw != null) {
          pw.println(line);
        }

        // For example, prefix "ERR" and line "done" print "ERR>done".
        System.out.println(prefix + ">" + line);

      }

      if (pw != null) {
        pw.flush();
      }

    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
