/*
 * Filename filter that accepts a media name whose full path is not an ignored file; the
 * FileManager constructor argument is not kept.
 */
package app.files;

import com.lorvito.utils.FileUtils;

import java.io.File;
import java.io.FilenameFilter;

public class MediaNameFilter implements FilenameFilter {
    public MediaNameFilter(FileManager fileManager) {
    }

    @Override
    public boolean accept(File dir, String filename) {
        // The full path is built with '/', so the ignore test sees the actual file.
        String absolutePath = dir.getAbsolutePath() + "/" + filename;
        return (FileUtils.isMediaFile(filename) && !FileUtils.isIgnoredFile(new File(absolutePath)));
    }
}
