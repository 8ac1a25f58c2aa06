/*
 * Runs a dedicated HandlerThread that turns posted messages into store calls. A message whose what
 * is a task id syncs that id's cached info through the agent and, only on success, marks the id
 * free to database. WHAT_REMOVE_INFO drops the mark and removes the stored info, and
 * WHAT_REMOVE_FREE_ID only drops the mark. The id set is read by callers of isFreeToDatabase and
 * written on the handler thread, so every access locks on this instance.
 */
package com.lorvito.updownload.core.breakpoint;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;

import com.lorvito.updownload.core.Util;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes upload breakpoint infos from the memory cache to the database on its own thread, a
 * message per task id (ids start at 1, so the message codes below never clash with one). An id
 * that was written is "free to database": later progress of it goes straight to the database.
 */
public class RemitSyncExecutor implements Handler.Callback {
    private static final String TAG = "RemitSyncExecutor";

    static final int WHAT_REMOVE_FREE_ID = UploadBreakpointStoreOnCache.FIRST_ID - 3;
    static final int WHAT_REMOVE_INFO = UploadBreakpointStoreOnCache.FIRST_ID - 4;

    @NonNull
    private final Handler handler;
    @NonNull
    private final Set<Integer> freeToDBIdList;
    @NonNull
    private final RemitAgent agent;

    RemitSyncExecutor(@NonNull RemitAgent agent) {
        this.agent = agent;
        this.freeToDBIdList = new HashSet<>();

        // The thread must be started before getLooper is read; getLooper blocks until the looper
        // is ready.
        final HandlerThread thread = new HandlerThread("OkUpload RemitHandoverToDB");
        thread.start();

        handler = new Handler(thread.getLooper(), this);
    }

    synchronized boolean isFreeToDatabase(int id) {
        return freeToDBIdList.contains(id);
    }

    /**
     * The id itself is the message's what, so removePostWithId(id) cancels a still-pending delayed
     * sync of it. Remove messages carry the id in arg1 and are left alone by it.
     */
    void postSyncInfoDelay(int id, long delayMillis) {
        handler.sendEmptyMessageDelayed(id, delayMillis);
    }

    void postSync(int id) {
        handler.sendEmptyMessage(id);
    }

    void postRemoveInfo(int id) {
        // what already names the command, so the id travels in arg1.
        Message message = handler.obtainMessage(WHAT_REMOVE_INFO);
        message.arg1 = id;
        handler.sendMessage(message);
    }

    void postRemoveFreeId(int id) {
        Message message = handler.obtainMessage(WHAT_REMOVE_FREE_ID);
        message.arg1 = id;
        handler.sendMessage(message);
    }

    void removePostWithId(int id) {
        handler.removeMessages(id);
    }

    @Override
    public boolean handleMessage(Message msg) {
        int id;
        switch (msg.what) {
            case WHAT_REMOVE_INFO:
                id = msg.arg1;
                synchronized (this) {
                    // The mark is dropped before the info is removed, so callers stop treating the
                    // id as free before its record is gone.
                    freeToDBIdList.remove(id);
                }
                this.agent.removeInfo(id);
                Util.d(TAG, "remove info " + id);
                break;
            case WHAT_REMOVE_FREE_ID:
                id = msg.arg1;
                synchronized (this) {
                    freeToDBIdList.remove(id);
                }
                Util.d(TAG, "remove free bunch id " + id);
                break;
            default:
                id = msg.what;
                try {
                    // If this throws, the id is not added, and isFreeToDatabase keeps returning
                    // false for it.
                    this.agent.syncCacheToDB(id);
                    synchronized (this) {
                        freeToDBIdList.add(id);
                    }
                    Util.d(TAG, "sync info with id: " + id);
                } catch (IOException e) {
                    Util.w(TAG, "sync cache to db failed for id: " + id);
                }
                break;
        }
        // Returning true tells Handler the message was consumed.
        return true;
    }

    /**
     * The store the infos are written through.
     */
    public interface RemitAgent {
        void syncCacheToDB(List<Integer> idList) throws IOException;

        void syncCacheToDB(int id) throws IOException;

        void removeInfo(int id);
    }
}
