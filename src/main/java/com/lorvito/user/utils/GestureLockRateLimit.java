/*
 * Counts wrong gesture entries in shared-preference storage and decides whether another gesture
 * attempt is allowed. addErrorGestureLock stores each failure together with the times of the last
 * two failures, and writes a lock expiry once the count reaches LOCKED_COUNT. getErrorTimes
 * applies the same aging of the count without adding a failure. allowable combines that count with
 * getLockedTime and clears all stored values through unLock once a lock has run out.
 */
package com.lorvito.user.utils;

import com.lorvito.aptapi.cacheable.Cacheable.CACHETYPE;
import app.cache.CacheManager;
import com.lorvito.utils.LogUtils;

public class GestureLockRateLimit {
    /**
     * 0.5 * 60 * 60 * 1000 = 1,800,000 ms; stored failures older than this stop counting.
     */
    private static final long EXPIRE_TIME = (long) (0.5 * 60 * 60 * 1000);// 达到限制后30分钟才过期

    private static final String KEY = "GestureLockError";
    private static final String KEY_LAST = KEY + "_last_time";
    private static final String KEY_LASTER = KEY + "_laster_time";
    private static final String TAG = "OpenGestureLockViewModel";

    /**
     * 达到限制后锁定1小时
     */
    private static final long LOCKED_TIME = 60 * 60 * 1000;// 锁定1小时

    private static final String KEY_LOCKED = KEY + "_lock_time";
    public static final int LOCKED_COUNT = 10;
    /**
     * Lock expiry in epoch milliseconds, 0 while not yet read or cleared.
     */
    public long mLockedTime;

    /**
     * 检查是否达到限制
     *
     * @return 是否可以重新进行手势登录
     */
    public boolean allowable() {
        int count = getErrorTimes();
        LogUtils.d(TAG, "allowable()->count:" + count);
        // If no lock time remains, the count reached the limit but the lock has expired, so the
        // counters are reset before allowing the attempt.
        if (count >= LOCKED_COUNT || getLockedTime() > 0) {
            if (getLockedTime() > 0) {
                return false;
            }
            unLock();
            return true;
        } else {
            return true;
        }
    }

    public long getLockedTime() {
        // Only 0 triggers a reread, so a nonzero expiry stays cached even after it passes; the
        // subtraction below then clamps it to 0.
        if (mLockedTime == 0) {
            mLockedTime = CacheManager.getInstance().getLong(CACHETYPE.SHARE_PREFS, KEY_LOCKED);
            LogUtils.d(TAG, "getLockedTime()->read mLockedTime:" + mLockedTime);
        }

        long now = System.currentTimeMillis();
        return mLockedTime - now > 0 ? mLockedTime - now : 0;
    }

    /**
     * 解锁手势
     */
    public void unLock() {
        CacheManager.getInstance().putInt(CACHETYPE.SHARE_PREFS, KEY, 0);
        CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, KEY_LAST, 0); // 最后一次错误输入时间
        CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, KEY_LASTER, 0);
        mLockedTime = 0;
        CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, KEY_LOCKED, 0); // 锁定到期时间点
    }

    public void addErrorGestureLock() {
        long now = System.currentTimeMillis();
        int count = CacheManager.getInstance().getInt(CACHETYPE.SHARE_PREFS, KEY, 0);
        LogUtils.d(TAG, "addErrorGestureLock()->last count:" + count);
        long lastTime = CacheManager.getInstance().getLong(CACHETYPE.SHARE_PREFS, KEY_LAST, 0); // 最后一次错误输入时间
        long lasterTime = CacheManager.getInstance().getLong(CACHETYPE.SHARE_PREFS, KEY_LASTER, 0);

        count = count + 1;
        // The older stored failure has aged out, so only the latest stored failure plus this one
        // remain, giving 2.
        if (lasterTime != 0 && now - lasterTime > EXPIRE_TIME) {
            count = 2;
            LogUtils.d(TAG, "addErrorGestureLock()->lasterTime > EXPIRE_TIME");
            LogUtils.d(TAG, "addErrorGestureLock()->current count:" + count);
        }

        // Checked second so it wins: if even the latest stored failure is over 30 minutes old,
        // this failure counts alone as 1.
        if (lastTime != 0 && now - lastTime > EXPIRE_TIME) {
            count = 1;
            LogUtils.d(TAG, "addErrorGestureLock()->lastTime > EXPIRE_TIME");
            LogUtils.d(TAG, "addErrorGestureLock()->current count:" + count);
        }
        // Example: a stored 9 with recent times becomes 10, so the lock runs until now plus
        // 3,600,000 ms.
        if (count >= LOCKED_COUNT) {
            mLockedTime = now + LOCKED_TIME;
            CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, KEY_LOCKED, mLockedTime);
            LogUtils.d(TAG, "addErrorGestureLock()->count >= LOCKED_COUNT :time" + mLockedTime);
        }

        CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, KEY_LAST, now);
        // Timestamps shift by one: this failure becomes the latest and the previous latest becomes
        // the older one.
        CacheManager.getInstance().putLong(CACHETYPE.SHARE_PREFS, KEY_LASTER, lastTime);
        CacheManager.getInstance().putInt(CACHETYPE.SHARE_PREFS, KEY, count);

    }

    /**
     * Read-only version of the aging in addErrorGestureLock, so the count drops to 2 or 1 as
     * failures age without anything being written back.
     */
    public int getErrorTimes() {
        long now = System.currentTimeMillis();
        int count = CacheManager.getInstance().getInt(CACHETYPE.SHARE_PREFS, KEY, 0);
        long lastTime = CacheManager.getInstance().getLong(CACHETYPE.SHARE_PREFS, KEY_LAST, 0);
        long lasterTime = CacheManager.getInstance().getLong(CACHETYPE.SHARE_PREFS, KEY_LASTER, 0);
        if (lasterTime != 0 && now - lasterTime > EXPIRE_TIME) {
            count = 2;
        }
        if (lastTime != 0 && now - lastTime > EXPIRE_TIME) {
            count = 1;
        }
        LogUtils.d(TAG, "getErrorTimes()->count:" + count);
        return count;
    }

}
