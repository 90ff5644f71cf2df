/*
 * Loads an image through the system class loader from the resource path "hospital/javagui/"
 * followed by the given name.
 */
package hospital.javagui;

import java.awt.Image;
import java.awt.Toolkit;

public class IconFactory {
    private IconFactory() {
    }

    public static Image GetIconPath(String path) {
        return Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource(new StringBuffer("hospital/javagui/").append(path).toString()));
    }
}
