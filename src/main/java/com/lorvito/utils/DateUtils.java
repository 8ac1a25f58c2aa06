package com.lorvito.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import util.RelativeDateUtils;

/**
 * Date helpers of the utils module: formats and parses times, reads today's date for the date
 * pickers and turns a picked share-expiry date into the text the share call takes.
 */
public class DateUtils {

    /**
     * The share expiry for a picked "yyyy-M-d" date: "+N days" for a future day, otherwise the
     * text unchanged (the same rule as util.RelativeDateUtils, which the other screens call).
     */
    public static String daysFromToday(String dateStr) {
        return RelativeDateUtils.daysFromToday(dateStr);
    }

    /**
     * A picked "yyyy-M-d" date written as "yyyy-MM-dd" (e.g. "2024-3-5" gives "2024-03-05"); text
     * that does not parse is returned unchanged.
     */
    public static String formatDate(String dateStr) {
        try {
            Date date = new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(dateStr);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * Milliseconds since the epoch written with the pattern, in the default time zone.
     */
    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The time of a date text read with the pattern, in milliseconds; 0 when it does not parse.
     */
    public static long getTime(String dateStr, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Seconds since the epoch of the given local time; month is zero-based as the date picker
     * reports it.
     */
    public static long getTimesSec(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * The time the given number of months after time (the last day of a shorter month is kept).
     */
    public static long getTimesNextMonth(long time, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Zero-based (January is 0), as DatePickerDialog takes it.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
