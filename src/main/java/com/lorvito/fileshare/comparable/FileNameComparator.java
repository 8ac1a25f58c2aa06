/*
 * Orders FilesResource items by file name in ascending natural String order.
 */
package com.lorvito.fileshare.comparable;

import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.Comparator;

/**
 * Compare FilesResource by fileName ASC.
 */
public class FileNameComparator implements Comparator<FilesResource> {
    @Override
    public int compare(FilesResource o1, FilesResource o2) {
        // "a" vs "b" gives a negative value, so "a" comes first.
        return o1.getFileName().compareTo(o2.getFileName());
    }
}
