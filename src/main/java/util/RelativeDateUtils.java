/*
 * Turns a yyyy-MM-dd date into a day count ahead of today, and hands out SimpleDateFormat
 * instances cached per thread and per pattern.
 */
package util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class RelativeDateUtils {
    /**
     * Keeps one map per thread, since SimpleDateFormat is not thread-safe; entries are never
     * removed.
     */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    /**
     * 与当前时间差几天
     * @param dateStr 与当前时间比较的时间
     */
    public static String daysFromToday(String dateStr) {
        long time = System.currentTimeMillis();
        Date dateCurrent = new Date(time);
        // Formatted with the full pattern, then parsed back with the date-only pattern, which
        // ignores the trailing time and so yields today's local midnight.
        String formatCurrent = getDateFormat("yyyy-MM-dd HH:mm:ss").format(dateCurrent);

        DateFormat parseFmt = getDateFormat("yyyy-MM-dd");
        // Stays -1 if dateStr cannot be parsed, which makes the difference large and negative, so
        // dateStr is returned unchanged.
        long timeFuture = -1;
        try {
            Date dateFuture = parseFmt.parse(dateStr);
            timeFuture = dateFuture.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long dateTimeCurrentMill = -1;
        try {
            Date dateTimeCurrent = parseFmt.parse(formatCurrent);
            dateTimeCurrentMill = dateTimeCurrent.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Rounding absorbs 23- or 25-hour days. A date three days ahead gives 259200000 / 86400000
        // = 3, so "+3 days"; today or earlier returns dateStr.
        long days = Math.round((double) (timeFuture - dateTimeCurrentMill) / (1000 * 60 * 60 * 24));
        if(days > 0) {
            return "+" + days + " days";
        }
        return dateStr;
    }

    /**
     * @param pattern the given pattern to format or parse.
     * @return a SimpleDateFormat instance with the given format pattern.
     * @see java.text.SimpleDateFormat#SimpleDateFormat(String)
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getDateFormat(String pattern) {
        // The returned instance is shared by later callers on this thread, so any setting changed
        // on it, such as the time zone, stays in effect.
        Map<String, SimpleDateFormat> cache = formatCache.get();
        SimpleDateFormat format = cache.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            cache.put(pattern, format);
        }
        return format;
    }
}
