/*
 * Success handler for the call-log backup report: it ignores the response and caches the manager's
 * callLogCount per user and MAC. backupCallLogs compares against that count when no cached record
 * list exists.
 */
package app.autobackup;

import com.lorvito.aptapi.cacheable.Cacheable;

import app.cache.CacheManager;
import io.reactivex.functions.Consumer;

public class CallLogCountConsumer implements Consumer<Object> {
    public final BackupManager manager;

    public CallLogCountConsumer(BackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object result) throws Exception {
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "call_logs_auto_backup_count", Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC, manager.callLogCount);
    }
}
