/*
 * Formats and parses dates for display. Server values in seconds pass through secondsToMillis,
 * which turns bad input into -1, and each String method returns "" for it. Day comparisons use
 * noon of each local day, so the hour and minute do not matter. All formatting uses the device's
 * default time zone.
 */
package com.belveren.module_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times are unix seconds (often as strings); the long overloads take
 * milliseconds unless the name says otherwise.
 */
public class TimeUtil {

    private static String format(String pattern, long millis) {
        // A new SimpleDateFormat is made on every call because the class is not thread-safe.
        // Locale.CHINA fixes the locale, while the time zone is the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static long secondsToMillis(String seconds) {
        try {
            // " 60 " gives 60000. Null arrives as "null" from String.valueOf and fails to parse
            // like any other non-number; both end in -1.
            return Long.parseLong(seconds.trim()) * 1000L;
        } catch (RuntimeException e) {
            // Callers treat every negative result as failure, so a negative seconds value also
            // yields "".
            return -1;
        }
    }

    /**
     * @return the date in unix seconds
     */
    public static long getSecondTimestampTwo(Date date) {
        // Integer division drops the milliseconds, so 1999 ms gives 1; null gives 0.
        return date == null ? 0 : date.getTime() / 1000;
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getYearMoonDay(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getYearMoonDay2(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * yyyy-MM-dd of unix seconds; "" when not a number
     */
    public static String getYearMoonDay2(String seconds) {
        // String.valueOf turns null into "null", which fails to parse, so null also returns "".
        long millis = secondsToMillis(String.valueOf(seconds));
        return millis < 0 ? "" : getYearMoonDay2(millis);
    }

    /**
     * yyyy-MM-dd HH:mm:ss of unix seconds; "" when null or not a number
     */
    public static String getYearMoonDay3(String seconds) {
        long millis = secondsToMillis(String.valueOf(seconds));
        return millis < 0 ? "" : getYearMoonDay(millis);
    }

    /**
     * yyyy.MM.dd HH:mm
     */
    public static String getYearMoonDay4(long millis) {
        return format("yyyy.MM.dd HH:mm", millis);
    }

    /**
     * MM月dd日 of unix seconds
     */
    public static String getMonthDay(String seconds) {
        long millis = secondsToMillis(String.valueOf(seconds));
        return millis < 0 ? "" : format("MM月dd日", millis);
    }

    /**
     * yyyy-MM-dd HH:mm of unix seconds
     */
    public static String getUnixToTime(String seconds) {
        long millis = secondsToMillis(String.valueOf(seconds));
        return millis < 0 ? "" : format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * @return the time of date (in the given pattern) in milliseconds, or -1 when it does not parse
     */
    public static long date2TimeStamp(String date, String pattern) {
        try {
            // The RuntimeException catch also covers a null date and an invalid pattern. parse
            // reads from the start of the text and may leave trailing text unread.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    public static boolean isToday(long millis) {
        return daysFromToday(millis) == 0;
    }

    public static boolean isYesterday(long millis) {
        return daysFromToday(millis) == -1;
    }

    public static boolean isTomorrow(long millis) {
        return daysFromToday(millis) == 1;
    }

    private static long daysFromToday(long millis) {
        if (millis < 0) {
            // No day count matches, so negative times are never today, yesterday or tomorrow.
            return Long.MIN_VALUE;
        }
        // Both instants move to noon of their own local day before the division. So 23:59
        // yesterday gives -1 and 00:01 today gives 0.
        return (noonOf(millis) - noonOf(System.currentTimeMillis())) / (24 * 60 * 60 * 1000L);
    }

    private static long noonOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // The date is kept; only the time fields change.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * A countdown such as "2天3小时05分09秒"; leading zero units are left out.
     */
    public static String secondToTime(int seconds) {
        // Negative counts show as "00分00秒".
        if (seconds < 0) {
            seconds = 0;
        }
        // Take 183909: 2 days use 172800, and the 11109 left gives 3 hours. The 309 after that
        // gives 5 minutes 9 seconds, so the result is "2天3小时05分09秒".
        int day = seconds / 86400;
        int hour = seconds % 86400 / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        // Once days are shown, the hour is shown too, even when it is 0: 86405 gives
        // "1天0小时00分05秒".
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        sb.append(String.format(Locale.CHINA, "%02d分%02d秒", minute, second));
        return sb.toString();
    }
}
