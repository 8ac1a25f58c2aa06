/*
 * Orders FilesResource items with folders first, then by content type in ascending natural String
 * order.
 */
package com.lorvito.fileshare.comparable;

import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.Comparator;

/**
 * Compare FilesResource by contentType.
 */
public class FileTypeComparator implements Comparator<FilesResource> {
    @Override
    public int compare(FilesResource o1, FilesResource o2) {
        if ("folder".equals(o1.getContentType())) {
            // Two folders are equal; a folder before a non-folder returns -1.
            return "folder".equals(o2.getContentType()) ? 0 : -1;
        } else if ("folder".equals(o2.getContentType())) {
            return 1;
        } else {
            // Neither side is a folder here.
            return o1.getContentType().compareTo(o2.getContentType());
        }

    }
}
