package com.lorvito.updownload.comparator;

import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.util.Comparator;

/**
 * Orders upload queues newest first by start time.
 */
public class UploadQueueComparator implements Comparator<UploadQueueInfo> {
    @Override
    public int compare(UploadQueueInfo o1, UploadQueueInfo o2) {
        return Long.compare(o2.getStartTime(), o1.getStartTime());
    }
}
