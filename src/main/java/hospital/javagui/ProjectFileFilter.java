package hospital.javagui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and project files (.prj) in the open and save choosers.
 */
public class ProjectFileFilter extends FileFilter {
    public boolean accept(File file) {
        return file.isDirectory() || file.getName().endsWith(".prj");
    }

    public String getDescription() {
        return "Project Files (*.prj)";
    }
}
