package com.lorvito.updownload.core.breakpoint;

import android.support.annotation.NonNull;

/**
 * Delays writing a started upload's info to the database (by delayMillis), so a short upload
 * never touches the database; on the task's end the info is written at once unless that already
 * happened, and a discarded task's info is removed.
 */
public class RemitSyncToDBHelper {

    private final RemitSyncExecutor executor;

    public long delayMillis;

    RemitSyncToDBHelper(@NonNull final RemitSyncExecutor.RemitAgent agent) {
        this(new RemitSyncExecutor(agent));
    }

    RemitSyncToDBHelper(@NonNull final RemitSyncExecutor executor) {
        this.executor = executor;
        this.delayMillis = 1500;
    }

    boolean isNotFreeToDatabase(int id) {
        return !executor.isFreeToDatabase(id);
    }

    void onTaskStart(int id) {
        // discard pending sync if we can
        executor.removePostWithId(id);
        executor.postSyncInfoDelay(id, delayMillis);
    }

    void endAndEnsureToDB(int id) {
        executor.removePostWithId(id);

        try {
            // already synced
            if (executor.isFreeToDatabase(id)) return;

            // force sync for ids
            executor.postSync(id);
        } finally {
            // remove free state
            executor.postRemoveFreeId(id);
        }
    }

    void discard(int id) {
        executor.removePostWithId(id);
        executor.postRemoveInfo(id);
    }
}
