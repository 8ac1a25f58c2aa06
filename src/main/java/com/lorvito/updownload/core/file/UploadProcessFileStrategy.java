package com.lorvito.updownload.core.file;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadStore;

import java.io.IOException;

/**
 * How an upload's local file is read: the multi-block input stream, the per-path lock, whether a
 * file may be uploaded at its size, and what is dropped when a breakpoint is discarded.
 */
public class UploadProcessFileStrategy {
    /** Largest single file the device accepts (4 GiB less one byte on FAT-formatted disks). */
    public static final long MAX_UPLOAD_FILE_SIZE = 4L * 1024 * 1024 * 1024 - 1;

    private final FileLock fileLock = new FileLock();

    @NonNull
    public MultiPointInputStream createProcessStream(@NonNull UploadTask task,
                                                     @NonNull UploadBreakpointInfo info,
                                                     @NonNull UploadStore store) {
        return new MultiPointInputStream(task, info, store);
    }

    public void completeProcessStream(@Nullable MultiPointInputStream processInputStream,
                                      @NonNull UploadTask task) {
    }

    /**
     * The stored progress of the task no longer holds; nothing local has to be deleted because
     * uploads only read their file.
     */
    public void discardProcess(@NonNull UploadTask task) throws IOException {
    }

    public boolean isAllowUploadMaxSizeFile(long fileSize) {
        return fileSize <= MAX_UPLOAD_FILE_SIZE;
    }

    public boolean isPreAllocateLength(@NonNull UploadTask task) {
        final Boolean isPreAllocateLength = task.getSetPreAllocateLength();
        return isPreAllocateLength != null && isPreAllocateLength;
    }

    @NonNull
    public FileLock getFileLock() {
        return fileLock;
    }
}
