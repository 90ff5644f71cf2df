/*
 * Panel that paints one image stretched to a fixed width and height, inside a black line border.
 * The image comes either from an Image object or from a path, and the constructor used decides
 * which field is set.
 */
package hospital.javagui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ImageReader extends JPanel {
    private int height;
    private Image image;
    private String path;
    private int width;

    public ImageReader(Image image, int width, int height) {
        this.image = image;
        this.initSizeAndBorder(width, height);
    }

    public ImageReader(String path, int width, int height) {
        this.path = path;
        this.initSizeAndBorder(width, height);
    }

    private void initSizeAndBorder(int width, int height) {
        this.width = width;
        this.height = height;
        this.setBorder(BorderFactory.createLineBorder(Color.black));
        this.setSize(width, height);
    }

    /**
     * A new ImageIcon is built on every paint; with image null, the path is loaded as a file name.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        ImageIcon imageIcon;
        if (this.image != null) {
            imageIcon = new ImageIcon(this.image);
        } else {
            imageIcon = new ImageIcon(this.path);
        }

        // The image is scaled to the width and height given at construction, not to the panel's
        // current size.
        g.drawImage(imageIcon.getImage(), 0, 0, this.width, this.height, this);
    }
}
