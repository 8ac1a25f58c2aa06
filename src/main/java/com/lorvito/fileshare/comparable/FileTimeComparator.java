/*
 * Orders FilesResource items by time, newest first.
 */
package com.lorvito.fileshare.comparable;

import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.Comparator;

/**
 * Compare FilesResource by time DESC.
 */
public class FileTimeComparator implements Comparator<FilesResource> {
    @Override
    public int compare(FilesResource o1, FilesResource o2) {
        // The operands are swapped, so a later o1 yields a negative value and comes first.
        return o2.getTime().compareTo(o1.getTime());
    }
}
