/*
 * Stores three string settings by Java-serializing a whole Setting object to "Setting.ini" in the
 * working directory. Each static getter opens and deserializes that file and returns one field, or
 * an empty string when the file is absent or cannot be read. Each setter first reloads the stored
 * values into its instance, then changes its own fields and rewrites the whole object, so the
 * fields it does not set keep their saved values. The JRE path comes from the running JVM's
 * java.home property, not from the file.
 */
package hospital.javagui.domain;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Setting implements Serializable {

  public static String GetBoomerPath() {
    String retPath = "";
    try
    {
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream("Setting.ini"));
      retPath = ((Setting) ois.readObject()).boomerPath;
    }
    catch(Exception e)
    {
    }
    return retPath;
  }
  public static String GetJrePath() {
  String retPath = System.getProperty("java.home");
  return retPath;
}
  public static String GetName() {
    String retPath = "";
    try
    {
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream("Setting.ini"));
      retPath = ((Setting) ois.readObject()).userName;
    }
    catch(Exception e)
    {
    }

    return retPath;
  }
  public static String GetRegistrationCode() {
    String retPath = "";
    try
    {
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream("Setting.ini"));
      retPath = ((Setting) ois.readObject()).registrationCode;
    }
    catch(Exception e)
    {
    }

    return retPath;
  }

  /**
   * Copies all three stored fields into this instance; any failure is ignored and leaves the
   * current fields as they are.
   */
  private void loadSettings()  {
    try
    {
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream("Setting.ini"));
      Setting loadedSetting = (Setting) ois.readObject();
      this.boomerPath = loadedSetting.boomerPath;
      this.userName = loadedSetting.userName;
      this.registrationCode = loadedSetting.registrationCode;
    }
    catch(Exception e)
    {
    }
  }
  public void SetBoomerPath(String path) {
    // Without this reload, the user name and code written below would be this instance's defaults,
    // not the saved ones.
    loadSettings();
    try {
      this.boomerPath = path;
      // Opening the file truncates it, so every write replaces the whole stored object.
      ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream("Setting.ini"));
      oos.writeObject(this);
      oos.flush();
    } catch (Exception e) {
    }
  }

  public void SetRegistrationCode(String userName, String code) {
    loadSettings();
    this.userName = userName;
    registrationCode = code;
    try {
      ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream("Setting.ini"));
      oos.writeObject(this);
      oos.flush();
    } catch (Exception e) {
    }
  }
  /**
   * These defaults are what gets written when a setter runs and no readable file exists yet.
   */
  private String boomerPath = "";
  private String userName = "[*** JGuiB User ***]";
  private String registrationCode = "Registered version";
}
