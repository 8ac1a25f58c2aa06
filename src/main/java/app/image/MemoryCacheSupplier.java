/*
 * Supplies Fresco's bitmap memory cache limits: the byte budget comes from the app's memory class,
 * and the maximum entry count is 56 on Lollipop and later or 256 before it. The last three limits
 * are left unbounded.
 */
package app.image;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheSupplier implements Supplier<MemoryCacheParams> {
    public ActivityManager activityManager;

    public MemoryCacheSupplier(ActivityManager am) {
        activityManager = am;
    }

    @Override
    public MemoryCacheParams get() {
        // 按系统版本设置最大缓存条目数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new MemoryCacheParams(computeCacheSize(), 56, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        } else {
            return new MemoryCacheParams(computeCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
    }

    public final int computeCacheSize() {
        // getMemoryClass is in megabytes, so 48 becomes 50331648 bytes, which falls under 64 MB
        // and gets the 6 MB tier.
        int maxMemory = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        if (maxMemory < 1024 * 1024 * 32) {
            return 1024 * 1024 * 4;
        }

        if (maxMemory < 1024 * 1024 * 64) {
            return 1024 * 1024 * 6;
        }

        // From 64 MB up a quarter is used, for example 128 MB gives a 32 MB cache.
        return maxMemory / 4;
    }
}
