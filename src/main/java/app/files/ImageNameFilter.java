/*
 * Filename filter that accepts an image name whose full path is not an ignored file; the
 * FileManager constructor argument is not kept.
 */
package app.files;

import com.lorvito.utils.FileUtils;

import java.io.File;
import java.io.FilenameFilter;

public class ImageNameFilter implements FilenameFilter {
    public ImageNameFilter(FileManager fileManager) {
    }

    @Override
    public boolean accept(File dir, String filename) {
        // The full path is built with '/' from the directory and the name, so the ignore test sees
        // the actual file.
        String absolutePath = dir.getAbsolutePath() + "/" + filename;
        //判断files目录下的文件或文件夹是否是我们需要扫描的图片文件
        return (FileUtils.isImage(filename) && !FileUtils.isIgnoredFile(new File(absolutePath)));
    }
}
