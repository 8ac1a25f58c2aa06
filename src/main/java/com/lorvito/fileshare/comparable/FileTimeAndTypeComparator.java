/*
 * Orders FilesResource items with folders first, other content types in ascending string order,
 * and items of equal type by time with the later one first.
 */
package com.lorvito.fileshare.comparable;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.utils.LogUtils;

import java.util.Comparator;

/**
 * Compare FilesResource by contentType and time.
 */
public class FileTimeAndTypeComparator implements Comparator<FilesResource> {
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
                int timeResult = o1.getTime().compareTo(o2.getTime());
                if (timeResult == 0) {
                    cr = 0;
                } else {
                    // An earlier time returns 1 and sorts after the later one, so the newest item
                    // leads.
                    cr = timeResult < 0 ? 1 : -2;
                }
            }
        } catch (IllegalArgumentException e) {
            // Only the log is written here; cr stays 0, so the pair counts as equal.
            LogUtils.e(FileTimeAndTypeComparator.class.getSimpleName(), "FileTimeAndTypeComparator .compare->exception: " + e.toString());
        }

        return cr;
    }
}
