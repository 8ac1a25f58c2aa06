/*
 * Declares what a download record store offers: lookup and id assignment for a task, creating and
 * rewriting records, saving block progress and end cause, removal, closing, and listing records by
 * whether they are complete.
 */
package com.lorvito.updownload.core.breakpoint;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.DownloadTask;

import java.io.IOException;
import java.util.List;

/**
 * Where download records are kept.
 */
public interface BreakpointStore {
    @Nullable
    BreakpointInfo get(int id);

    int findOrCreateId(@NonNull DownloadTask task);

    @NonNull
    BreakpointInfo createAndInsert(@NonNull DownloadTask task) throws IOException;

    boolean update(@NonNull BreakpointInfo info) throws IOException;

    void onSyncToFilesystemSuccess(@NonNull BreakpointInfo info, int blockIndex, long increaseBytes);

    boolean updateStatus(int id, int status);

    void remove(int id);

    void remove(List<Integer> ids);

    void clear();

    void closeDB();

    List<BreakpointInfo> getCompleteTasks();

    List<BreakpointInfo> getRunningTasks();
}
