package com.lorvito.updownload.core.breakpoint;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;

/**
 * Adds the task lifecycle and dirty-file callbacks to the breakpoint store.
 */
public interface UploadStore extends UploadBreakpointStore {

    void onTaskStart(int id);

    /**
     * @param info       the {@link UploadBreakpointInfo} of the task.
     * @param blockIndex the caused block which called with flush data to filesystem(cache).
     * @param increaseBytes     increased offset length(on success write buffer to cache).
     */
    void onSyncToFilesystemSuccess(@NonNull UploadBreakpointInfo info, int blockIndex, long increaseBytes)
            throws IOException;

    /**
     * Called once a task stops, with the cause telling how it ended.
     */
    void onTaskEnd(int id, boolean isSaving, int serverCode, @NonNull EndCause cause,
                   @Nullable Exception realCause);

    boolean markFileDirty(int id);

    boolean markFileClear(int id);

    /**
     * Returns null when no info is available.
     */
    @Nullable
    UploadBreakpointInfo getAfterCompleted(int id);
}
