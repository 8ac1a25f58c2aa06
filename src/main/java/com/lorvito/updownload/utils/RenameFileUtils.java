package com.lorvito.updownload.utils;

import java.io.File;

/**
 * Finds a free name for a file about to be written beside others: "a/IMG_1.jpg" when no such file
 * exists, else "a/IMG_1(1).jpg", "a/IMG_1(2).jpg" and so on.
 */
public class RenameFileUtils {

    public static String renameFilePath(String filePath) {
        if (filePath == null || !new File(filePath).exists()) {
            return filePath;
        }
        int slash = filePath.lastIndexOf(File.separatorChar);
        int dot = filePath.lastIndexOf('.');
        String base = dot > slash ? filePath.substring(0, dot) : filePath;
        String suffix = dot > slash ? filePath.substring(dot) : "";
        int index = 1;
        String newPath;
        do {
            newPath = base + "(" + index + ")" + suffix;
            index++;
        } while (new File(newPath).exists());
        return newPath;
    }
}
