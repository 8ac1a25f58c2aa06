package com.lorvito.updownload;

import android.support.annotation.NonNull;

import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * Reads a task's stored state from the upload breakpoint store.
 */
public class UploadStatusUtil {

    /**
     * True when the store holds a record for the task that ended COMPLETED and its whole length
     * was sent.
     */
    public static boolean isCompleted(@NonNull UploadTask task) {
        final UploadBreakpointInfo info = OkUpload.with().breakpointStore().get(task.getId());
        if (info == null) return false;
        if (info.getEndCause() != EndCause.COMPLETED.getIntValue()) return false;
        return info.getBlockCount() == 0 || info.getTotalOffset() == info.getTotalLength();
    }

    public static boolean isSameTaskPendingOrRunning(@NonNull UploadTask task) {
        return OkUpload.with().uploadDispatcher().findSameTask(task) != null;
    }
}
