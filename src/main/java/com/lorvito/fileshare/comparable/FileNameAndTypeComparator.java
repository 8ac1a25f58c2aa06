/*
 * Orders FilesResource items with folders first, other content types in ascending string order,
 * and items of equal type by file name in descending order.
 */
package com.lorvito.fileshare.comparable;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.utils.LogUtils;

import java.util.Comparator;

/**
 * Compare FilesResource by contentType and fileName.
 */
public class FileNameAndTypeComparator implements Comparator<FilesResource> {
    @Override
    public int compare(FilesResource o1, FilesResource o2) {
        int cr = 0;
        try {
            // Type decides first, but a folder on either side overrides the string result: folder
            // vs image gives -1 whatever their letters.
            int typeResult = o1.getContentType().compareTo(o2.getContentType());
            if (typeResult != 0) {
                if ("folder".equals(o1.getContentType())) {
                    typeResult = -1;
                } else if ("folder".equals(o2.getContentType())) {
                    typeResult = 1;
                }
                cr = typeResult > 0 ? 2 : -1;
            } else {
                int nameResult = o1.getFileName().compareTo(o2.getFileName());
                if (nameResult == 0) {
                    cr = 0;
                } else {
                    // A smaller name returns 1 and sorts after the larger one, so "a" vs "b" gives
                    // 1.
                    cr = nameResult < 0 ? 1 : -2;
                }
            }
        } catch (IllegalArgumentException e) {
            // Only the log is written here; cr stays 0, so the pair counts as equal.
            LogUtils.e(FileNameAndTypeComparator.class.getSimpleName(), "FileNameAndTypeComparator .compare->exception: " + e.toString());
        }

        return cr;
    }
}
