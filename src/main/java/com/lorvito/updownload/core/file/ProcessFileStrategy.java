package com.lorvito.updownload.core.file;

import android.support.annotation.NonNull;

import com.lorvito.updownload.DownloadTask;

import java.io.File;

/**
 * What happens to a download's local file when its stored progress is discarded.
 */
public class ProcessFileStrategy {
    public void discardProcess(@NonNull DownloadTask task) {
        final File file = task.getFile();
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public boolean isPreAllocateLength(@NonNull DownloadTask task) {
        return task.isPreAllocateLength != null && task.isPreAllocateLength;
    }
}
