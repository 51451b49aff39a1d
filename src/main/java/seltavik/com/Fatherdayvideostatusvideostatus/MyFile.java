package seltavik.com.Fatherdayvideostatusvideostatus;

import java.io.File;

/**
 * One saved image file of the gallery, with the flag it was listed with.
 */
public class MyFile {
    private File file;
    private boolean selected;

    /**
     * The flag is stored as given.
     */
    public MyFile(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    /**
     * Returns the same File it was built with, so tests can compare it with equals.
     */
    public File getFile() {
        return file;
    }
}
