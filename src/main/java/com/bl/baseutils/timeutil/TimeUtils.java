/*
 * Static helpers that turn second or millisecond counts into clock strings, format the current or
 * a given instant with SimpleDateFormat patterns, and parse formatted text back to Unix seconds.
 * The current-time formatters getCurrentTimestamp, getCurrentDate and getCurrentDateTime all go
 * through formatCurrentTime, which reads the clock via getCurrentMillisOrZero. formatDuration
 * relies on padTwoDigits for zero padding. Each call builds its own SimpleDateFormat, so the only
 * shared state is the pattern fields, and DATE_TIME_PATTERN is public and non-final, so
 * reassigning it changes getCurrentDateTime output.
 */
package com.bl.baseutils.timeutil;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    private static String timestampPattern = "yyyyMMddHHmmssSSS";
    public static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static String DATE_PATTERN = "yyyy/MM/dd";

    /**
     * Gives "mm:ss" under an hour and "HH:mm:ss" from an hour up, e.g. 125 gives "02:05" and 3725
     * gives 62 minutes, so 1 hour, 2 minutes, 3725-3600-120=5 seconds, "01:02:05"; zero or
     * negative input gives "00:00".
     */
    public static String formatDuration(int second) {
        String formatTime = "";
        if (second > 0) {
            int numOfMin = second / 60;
            int numOfHour;
            int numOfSecond;
            int numOfMin2;
            if (numOfMin < 60) {
                numOfSecond = second % 60;
                String hexNumOfMin = padTwoDigits(numOfMin);
                String hexNumOfSecond = padTwoDigits(numOfSecond);
                formatTime = hexNumOfMin + ":" + hexNumOfSecond;
            } else {
                numOfHour = numOfMin / 60;
                // 100 hours or more, that is 360000 seconds and up, is clamped to a fixed maximum
                // instead of showing three hour digits.
                if (numOfHour > 99) {
                    formatTime = "99:59:59";
                } else {
                    numOfMin2 = numOfMin % 60;
                    numOfSecond = second - numOfHour * 3600 - numOfMin2 * 60;
                    String hexNumOfHour = padTwoDigits(numOfHour);
                    String hexNumOfMini = padTwoDigits(numOfMin2);
                    String hexNumOfSecond = padTwoDigits(numOfSecond);
                    formatTime = hexNumOfHour + ":" + hexNumOfMini + ":" + hexNumOfSecond;
                }
            }
        } else {
            formatTime = "00:00";
        }

        return formatTime;
    }

    public static String getCurrentTimestamp() {
        return formatCurrentTime(timestampPattern);
    }

    public static long getCurrentMillisSafe() {
        long currentMillis = 0L;
        try {
            currentMillis = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return currentMillis;
    }

    public static int getCurrentSeconds() {
        // Truncates to whole seconds and narrows to int, so the result is Unix seconds only while
        // it fits in an int.
        return (int) (System.currentTimeMillis() / 1000L);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatUnixTime(String unixTime, String format) {
        if (TextUtils.isEmpty(unixTime)) {
            return "";
        } else {
            if (TextUtils.isEmpty(format)) {
                format = "yyyy-MM-dd HH:mm:ss";
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            // The input is Unix seconds as text, scaled to milliseconds for Date; non-numeric text
            // makes Long.valueOf throw NumberFormatException.
            long millis = Long.valueOf(unixTime) * 1000L;
            return simpleDateFormat.format(new Date(millis));
        }
    }

    public static String formatChineseDuration(int second) {
        // Appends Chinese second and minute suffixes; minutes are never split into hours, e.g.
        // 3725 gives 62 minutes and 5 seconds.
        return second < 60 ? second + "秒" : second / 60 + "分" + second % 60 + "秒";
    }

    /**
     * Input is milliseconds; e.g. 65000 gives 65 seconds, so 1 minute and 5 seconds, "01:05";
     * minutes are not capped at 59.
     */
    public static String formatMillisAsClock(int millis) {
        int second = millis / 1000;
        int minute = second / 60;
        second %= 60;
        String time = "";
        time = time + (minute >= 10 ? "" : "" + "0") + minute + ":";
        time = time + (second >= 10 ? "" : "0") + second;
        return time;
    }

    public static String getCurrentDate() {
        return formatCurrentTime(DATE_PATTERN);
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    public static String formatNowWithPattern(String pattern) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String sTime = dateFormat.format(date);
        return sTime;
    }

    public static String padTwoDigits(int num) {
        String hexNum = "";
        // Only 0 to 9 gain a leading zero; negatives and values of 10 or more are printed as is,
        // e.g. 7 gives "07" and 123 gives "123".
        if (num >= 0 && num < 10) {
            hexNum = hexNum + "0" + Integer.toString(num);
        } else {
            hexNum = hexNum + num;
        }

        return hexNum;
    }

    public static String getCurrentDateTime() {
        return formatCurrentTime(DATE_TIME_PATTERN);
    }

    public static String formatShanghaiTime(String format) {
        // Always formats in this fixed zone, whatever the device time zone.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date date = new Date(getCurrentMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String sTime = dateFormat.format(date);
        return sTime;
    }

    public static String parseToUnixSeconds(String toParse, String pattern) {
        String unixSeconds = null;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        try {
            Date date = formatter.parse(toParse);
            // Keeps the first ten digits of the millisecond value, which equals Unix seconds for
            // any 13-digit millisecond count, e.g. 1234567890123 gives "1234567890"; a parse
            // failure leaves the result null.
            unixSeconds = String.valueOf(date.getTime()).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return unixSeconds;
    }

    // Formats milliseconds as "mm:ss", padding the remainder to five digits before taking the seconds
    public static String formatMinutesSeconds(long value) {
        long minute = value / 60000L;
        String strM = minute + "";
        long second = value % 60000L;
        String strS = second + "";
        String sTime = "";
        if (strM.length() < 2) {
            sTime = sTime + 0 + minute;
        } else {
            sTime = sTime + minute;
        }

        // Example: 65432 ms gives minute 1, remainder 5432, padded to "05432", whose first two
        // digits "05" yield "01:05".
        if (strS.length() == 4) {
            strS = "0" + strS;
        } else if (strS.length() == 3) {
            strS = "00" + strS;
        } else if (strS.length() == 2) {
            strS = "000" + strS;
        } else if (strS.length() == 1) {
            strS = "0000" + strS;
        }

        strS = strS.trim();
        sTime += ":";
        sTime += strS.substring(0, 2);
        return sTime;
    }

    public static String formatDate(int year, int month, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // GregorianCalendar takes a zero-based month, so month 0 prints as "01".
        Calendar calendar = new GregorianCalendar(year, month, day);
        String formatDate = format.format(calendar.getTime());
        return formatDate;
    }

    public static String getCurrentDateTimeDefault() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String formatStr = formatter.format(curDate);
        return formatStr;
    }

    public static String formatCurrentTime(String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long is
        // formatted directly.
        String sTime = dateFormat.format(getCurrentMillisOrZero());
        return sTime;
    }

    public static long getCurrentMillisOrZero() {
        long currentMillis = 0L;

        try {
            currentMillis = System.currentTimeMillis();
        } catch (Exception e) {
        }

        return currentMillis;
    }

    public static String formatAmPm(String timeFormat) {
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date date = new Date(getCurrentMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat, Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String sTime = dateFormat.format(date);
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeZone(timeZone);
        // Field 9 is Calendar.AM_PM, where 0 means AM; it is read from a fresh calendar for the
        // current moment in the same zone as the formatted text.
        boolean am = calendar.get(9) == 0;
        return (am ? "上午" : "下午") + sTime;
    }
}
