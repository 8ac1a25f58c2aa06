/*
 * Turns byte counts reported through downloading into speeds: a windowed rate since the last
 * flush, and an average since the first report up to endTask's time or now. The counters are
 * changed only inside synchronized methods, and the text helpers print bytes per second with SI
 * units.
 */
package com.lorvito.updownload;

import android.os.SystemClock;

import java.util.Locale;

/**
 * Measures the transfer speed of a task or block from the bytes it reports and the time passed.
 */
public class SpeedCalculator {
    long timestamp;
    long increaseBytes;
    long bytesPerSecond;
    long beginTimestamp;
    long endTimestamp;
    long allIncreaseBytes;

    public synchronized void reset() {
        timestamp = 0;
        increaseBytes = 0;
        bytesPerSecond = 0;
        beginTimestamp = 0;
        endTimestamp = 0;
        allIncreaseBytes = 0;
    }

    /**
     * Uptime does not advance during deep sleep, so time the device slept is not counted in any
     * rate.
     */
    long nowMillis() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void downloading(long increaseBytes) {
        // The first report after a reset starts both the window and the whole-run clock.
        if (timestamp == 0) {
            this.timestamp = nowMillis();
            this.beginTimestamp = timestamp;
        }
        this.increaseBytes += increaseBytes;
        this.allIncreaseBytes += increaseBytes;
    }

    public synchronized void flush() {
        final long nowMillis = nowMillis();
        final long sinceNowIncreaseBytes = increaseBytes;
        // At least one millisecond, so a flush right after the window opens never divides by zero;
        // for example, 500 bytes over 250 ms gives 2000 B/s.
        final long durationMillis = Math.max(1, nowMillis - timestamp);
        increaseBytes = 0;
        timestamp = nowMillis;
        bytesPerSecond = (long) ((float) sinceNowIncreaseBytes / durationMillis * 1000f);
    }

    public long getInstantBytesPerSecondAndFlush() {
        flush();
        return bytesPerSecond;
    }

    public synchronized long getBytesPerSecondAndFlush() {
        final long interval = nowMillis() - timestamp;
        // Inside a one-second window the last rate is returned and nothing is flushed, so callers
        // polling faster than once a second see a steady value.
        if (interval < 1000 && bytesPerSecond != 0) return bytesPerSecond;
        if (bytesPerSecond == 0 && interval < 1000) return 0;
        return getInstantBytesPerSecondAndFlush();
    }

    public synchronized long getBytesPerSecondFromBegin() {
        // Until endTask runs, the average runs up to now.
        final long endTimestamp = this.endTimestamp == 0 ? nowMillis() : this.endTimestamp;
        final long sinceNowIncreaseBytes = allIncreaseBytes;
        final long durationMillis = Math.max(1, endTimestamp - beginTimestamp);
        return (long) ((float) sinceNowIncreaseBytes / durationMillis * 1000f);
    }

    public synchronized void endTask() {
        endTimestamp = nowMillis();
    }

    /** Instant speed, e.g. "1.2 MB/s". */
    public String instantSpeed() {
        return getSpeedWithSIAndFlush();
    }

    public String speed() {
        return humanReadableSpeed(getBytesPerSecondAndFlush(), true);
    }

    public String lastSpeed() {
        return humanReadableSpeed(bytesPerSecond, true);
    }

    public synchronized long getInstantSpeedDurationMillis() {
        return nowMillis() - timestamp;
    }

    public String getSpeedWithSIAndFlush() {
        return humanReadableSpeed(getInstantBytesPerSecondAndFlush(), true);
    }

    public String averageSpeed() {
        return speedFromBegin();
    }

    public String speedFromBegin() {
        return humanReadableSpeed(getBytesPerSecondFromBegin(), true);
    }

    private static String humanReadableSpeed(long bytes, boolean si) {
        return humanReadableBytes(bytes, si) + "/s";
    }

    public static String humanReadableBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the power of the unit, for example 1,500,000 bytes with SI gives exp 2 and prefix
        // M, printed as 1.5 MB.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
