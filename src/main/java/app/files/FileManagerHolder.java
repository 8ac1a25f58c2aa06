/*
 * Holds a static shared instance with one FileCache field, null until set.
 */
package app.files;

import com.facebook.cache.disk.FileCache;

public class FileManagerHolder {
    public FileCache cache = null;
    public static FileManagerHolder instance;
}
