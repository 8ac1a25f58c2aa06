package app.files;

/**
 * A shared instance slot; cache stays null until something assigns it.
 */
public class FileManagerHolder {
    public FileCache cache = null;
    public static FileManagerHolder instance;
}
