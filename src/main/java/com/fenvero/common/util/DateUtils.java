/*
 * Static helpers that turn second or millisecond counts into clock-style text, and that format or
 * parse wall-clock times with SimpleDateFormat patterns. Most formatters build a new
 * SimpleDateFormat on each call. Those without an explicit zone use the device default, while
 * formatShanghaiTime and formatWithAmPm fix the zone to Asia/Shanghai. The compact and slash-date
 * shortcuts both go through formatNowWithPattern, which reads the clock through
 * currentTimeMillisSafe.
 */
package com.fenvero.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private static String defaultDatePattern = "yyyy-MM-dd HH:mm:ss";

    private static String compactMillisPattern = "yyyyMMddHHmmssSSS";

    private static String slashDatePattern = "yyyy/MM/dd";

    /**
     * Under an hour the result is mm:ss, so 125 gives 02:05. From 3600 up it is hh:mm:ss: 3725
     * gives 62 minutes, then 1 hour, 2 minutes and 5 seconds, so 01:02:05. Zero or negative input
     * gives 00:00.
     */
    public static String formatDuration(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        } else {
            int minutes = seconds / 60;

            if (minutes < 60) {
                seconds %= 60;
                return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
            } else {
                int hours = minutes / 60;
                // From 100 hours (360000 seconds) up, the result is capped instead of growing a
                // third hour digit.
                if (hours > 99) {
                    return "99:59:59";
                }

                minutes = minutes % 60;
                seconds = seconds - (hours * 3600) - (minutes * 60);
                return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":"
                        + padTwoDigits(seconds);
            }
        }
    }

    /**
     * Only 0 to 9 get a leading zero. Negatives and values of 10 or more come back as plain text,
     * so -5 stays -5 and 123 stays 123.
     */
    public static String padTwoDigits(final int number) {
        return (number >= 0 && number < 10) ? "0" + Integer.toString(number)
                : "" + number;
    }

    public static String getCompactTimestamp() {
        return formatNowWithPattern(compactMillisPattern);
    }

    public static long currentTimeMillisOrZero() {
        try {
            return System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * The timestamp is whole Unix seconds as text and is scaled by 1000 for Date. A non-numeric
     * string makes Long.valueOf throw NumberFormatException. Formatting uses the device default
     * zone and locale.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatTimestamp(String timestamp, String pattern) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultDatePattern;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        long longTimestamp = Long.valueOf(timestamp);

        return sdf.format(new Date(longTimestamp * 1000));
    }

    /**
     * Negative values also take the first branch. 75 gives 1分15秒, with minute and second suffixes.
     */
    public static String formatChineseDuration(int seconds) {
        if (seconds < 60) {
            return seconds + "秒";
        } else {
            return (seconds / 60) + "分" + (seconds % 60) + "秒";
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Fractional seconds are dropped and minutes are not capped, so 125500 gives 02:05 and 6000000
     * gives 100:00.
     */
    public static String formatMillisAsClock(int ms) {
        final int secondTotal = ms / 1000;
        final int minute = secondTotal / 60;
        final int second = secondTotal % 60;
        final String minuteStr = (minute >= 10) ? (minute + "") : ("0" + minute);
        final String secondStr = (second >= 10) ? (second + "") : ("0" + second);

        return minuteStr + ":" + secondStr;
    }

    public static String getSlashDate() {
        return formatNowWithPattern(slashDatePattern);
    }

    public static String formatNow(String pattern) {
        Date date = new Date();

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getCurrentMillisString() {
        return "" + System.currentTimeMillis();
    }

    public static String formatShanghaiTime(String pattern) {
        TimeZone tzone = TimeZone.getTimeZone("Asia/Shanghai");
        Date dd = new Date(currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(tzone);
        return format.format(dd);
    }

    /**
     * Parses with the default locale. It gets whole seconds by cutting the last three digits off
     * the millisecond string, and returns null if parsing fails.
     */
    public static String parseToUnixSeconds(String time, String parsePattern) {
        // 获取SimpleDateFormat对象
        SimpleDateFormat format = new SimpleDateFormat(parsePattern);
        String unixSeconds = null;
        try {
            // 解析指定格式,parse()返回Date
            Date date = format.parse(time);
            // 转换为秒
            String milli = String.valueOf(date.getTime());
            unixSeconds = milli.substring(0, milli.length() - 3);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return unixSeconds;
    }

    /**
     * Gives whole minutes padded to two digits, then whole seconds within the minute. To get the
     * seconds, the leftover milliseconds are left-padded to five digits and the first two are
     * kept. So 65432 gives minutes 01 and a remainder of 5432, which becomes 05432, giving 01:05.
     */
    public static String formatMillisMinuteClock(long millis) {
        String min = millis / 1000 / 60 + "";
        if (min.length() < 2) {
            min = "0" + millis / 1000 / 60;
        } else {
            min = millis / 1000 / 60 + "";
        }
        String milli = millis % 60000 + "";
        if (milli.length() == 4) {
            milli = millis % 60000 + "";
            milli = "0" + milli;
        } else if (milli.length() == 3) {
            milli = millis % 60000 + "";
            milli = "00" + milli;
        } else if (milli.length() == 2) {
            milli = millis % 60000 + "";
            milli = "000" + milli;
        } else if (milli.length() == 1) {
            milli = millis % 60000 + "";
            milli = "0000" + milli;
        }
        milli = milli.trim().substring(0, 2);
        return min + ":" + milli;
    }

    /**
     * month is zero-based as in GregorianCalendar, so 0 is January. The output uses the device
     * default zone.
     */
    public static String formatDate(int year, int month, int date) {
        //实例化日历,设置指定日期
        GregorianCalendar calendar = new GregorianCalendar(year, month, date);
        //获取date
        Date date_out = calendar.getTime();
        //日期格式化
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format_string = format.format(date_out);//获取格式化后的字符串日期
        return format_string;
    }

    /**
     * Yields 0 if reading the clock throws.
     */
    public static long currentTimeMillisSafe() {
        long time = 0;
        try {
            time = System.currentTimeMillis();
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * DateFormat.format accepts the long as a Number of epoch milliseconds.
     */
    public static String formatNowWithPattern(String pattern) {
        long time = currentTimeMillisSafe();
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(time);
    }

    /**
     * The 上午 (AM) or 下午 (PM) prefix comes from a separate calendar read in the Shanghai zone,
     * where AM_PM 0 means AM, and is put before the formatted time.
     */
    public static String formatWithAmPm(String pattern) {
        TimeZone tzone = TimeZone.getTimeZone("Asia/Shanghai");     // 获取要转时区对象
        Date dd = new Date(currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(tzone);            // 设置时区

        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeZone(tzone);

        String am_pm = (gc.get(Calendar.AM_PM) == 0) ? "上午" : "下午";
        return am_pm + format.format(dd);
    }

    /**
     * Uses the same pattern as defaultDatePattern, but in the device default zone.
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }
}
