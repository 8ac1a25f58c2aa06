/*
 * Success handler for the SMS backup report: it ignores the response and caches smsCount per user
 * and MAC. backupSms compares against that count when no cached record list exists.
 */
package app.autobackup;

import com.lorvito.aptapi.cacheable.Cacheable;

import app.cache.CacheManager;
import io.reactivex.functions.Consumer;

public class SmsCountConsumer implements Consumer<Object> {
    public final BackupManager manager;

    public SmsCountConsumer(BackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object result) throws Exception {
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "sms_auto_backup_count", Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC, manager.smsCount);
    }
}
