/*
 * Appends a number or a message, each on its own line, to debug.txt in the working directory; each
 * call opens and closes the file, and any I/O error is ignored.
 */
package hospital.javagui.domain;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class Debug {

	public static void Write(int num) {
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(
					System.getProperty("user.dir")
							+ System.getProperty("file.separator") + "debug.txt", true));

			writer.write(String.valueOf(num) + System.getProperty("line.separator"));

			writer.flush();
			writer.close();
		} catch (Exception e) {

		}
	}

	public static void Write(String message) {
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(
					System.getProperty("user.dir")
							+ System.getProperty("file.separator") + "debug.txt", true));

			writer.write(message + System.getProperty("line.separator"));

			writer.flush();
			writer.close();
		} catch (Exception e) {

		}
	}
}
