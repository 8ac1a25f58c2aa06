package com.lorvito.updownload.comparator;

import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;

import java.util.Comparator;

/**
 * Orders upload records newest first: by end time, then start time, then id.
 */
public class UploadComparator implements Comparator<UploadBreakpointInfo> {
    @Override
    public int compare(UploadBreakpointInfo o1, UploadBreakpointInfo o2) {
        int result = Long.compare(o2.getEndTime(), o1.getEndTime());
        if (result != 0) return result;
        result = Long.compare(o2.getStartTime(), o1.getStartTime());
        if (result != 0) return result;
        return Integer.compare(o2.getId(), o1.getId());
    }
}
