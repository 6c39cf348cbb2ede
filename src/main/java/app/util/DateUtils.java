/*
 * Parses and formats the app's date strings with Locale.CHINA, computes the milliseconds left
 * until a time plus an offset, and builds day lists and labels for a date picker. parse is the
 * shared entry for string input, and getRemainingMillis and formatDateWithWeek build on it.
 * Methods that differ only by name each call a single implementation, such as getRemainingMillis,
 * getWeekDay or getDateLabels.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具。日期 yyyy-MM-dd，时间 HH:mm 或 HH:mm:ss，二者以空格相连。
 * 剩余毫秒数 = 给定时刻加上 minutes 分钟后距现在的毫秒数，已过时为负。
 */
public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so the array must start with Sunday.
     */
    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(String pattern, Date date) {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // callers or threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 依次按 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd 解析，都不行时返回 null
     */
    public static Date parse(String text) {
        if (text == null) return null;
        // The longest pattern comes first because DateFormat.parse may stop before the end of the
        // text; trying yyyy-MM-dd first would accept a full timestamp and drop its time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient, so out-of-range fields such as hour 25 fail and the next pattern is
                // tried instead of rolling over.
                sdf.setLenient(false);
                return sdf.parse(text.trim());
            } catch (ParseException e) {
                // 试下一种格式
            }
        }
        return null;
    }

    /* ---------- 当前时间 ---------- */

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDateTime() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    public static String getToday() {
        return today();
    }

    public static String getCurrentDay() {
        return today();
    }

    public static String getCurrentDate() {
        return today();
    }

    /* ---------- 剩余时间 ---------- */

    /**
     * dateTime 加 minutes 分钟后距现在的毫秒数；解析不了时为 0
     */
    public static long getRemainingMillis(String dateTime, int minutes) {
        Date date = parse(dateTime);
        if (date == null) return 0;
        // minutes * 60 is an int, then * 1000L widens it to long; for example, minutes 15 adds
        // 900000 ms. A time 900000 ms in the past with minutes 15 therefore gives about 0.
        return date.getTime() + minutes * 60 * 1000L - System.currentTimeMillis();
    }

    public static long getRemainingMillis(String dateTime) {
        return getRemainingMillis(dateTime, 0);
    }

    public static long getRemainMillis(String dateTime, int minutes) {
        return getRemainingMillis(dateTime, minutes);
    }

    public static long getExpireMillis(String dateTime, int minutes) {
        return getRemainingMillis(dateTime, minutes);
    }

    public static long getTimeLeft(String dateTime, int minutes) {
        return getRemainingMillis(dateTime, minutes);
    }

    public static long toMillis(String dateTime, int minutes) {
        return getRemainingMillis(dateTime, minutes);
    }

    public static long getMillisUntil(String dateTime, int minutes) {
        return getRemainingMillis(dateTime, minutes);
    }

    public static long getMillisUntil(String dateTime) {
        return getRemainingMillis(dateTime, 0);
    }

    public static long millisUntil(String dateTime) {
        return getRemainingMillis(dateTime, 0);
    }

    /**
     * dateTime 是否已过；解析不了时算已过
     */
    public static boolean isPast(String dateTime) {
        // Unparseable text makes getRemainingMillis return 0, and 0 counts as past, as does the
        // exact current millisecond.
        return getRemainingMillis(dateTime, 0) <= 0;
    }

    public static boolean isPassed(String dateTime) {
        return isPast(dateTime);
    }

    /* ---------- 格式化 ---------- */

    /**
     * 星期几，如 "周三"
     */
    public static String getWeekDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Wednesday is 4, giving index 3.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatDate(Date date) {
        return getWeekDay(date);
    }

    public static String formatDay(Date date) {
        return getWeekDay(date);
    }

    /**
     * Returns only the weekday label; the two-argument format applies a pattern instead.
     */
    public static String format(Date date) {
        return getWeekDay(date);
    }

    /**
     * 预订日期 yyyy-MM-dd 显示为 "yyyy年MM月dd日 周X"；解析不了时原样返回
     */
    public static String formatDateWithWeek(String date) {
        Date parsed = parse(date);
        // Null input also comes back as null, since parse returns null for it.
        if (parsed == null) return date;
        return format("yyyy年MM月dd日", parsed) + " " + getWeekDay(parsed);
    }

    public static String formatDate(String date) {
        return formatDateWithWeek(date);
    }

    /**
     * 时刻，yyyy-MM-dd HH:mm:ss
     */
    public static String formatTime(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    /**
     * 到店时间补成 HH:mm:ss，如 "20:30" 得 "20:30:00"
     */
    public static String formatTime(String time) {
        if (time == null) return null;
        String t = time.trim();
        // Only input with exactly two colon-separated parts gets seconds appended. "20:30:00" has
        // three parts and "20" has one, so both are returned trimmed but otherwise unchanged.
        return t.split(":").length == 2 ? t + ":00" : t;
    }

    public static String formatArriveTime(String time) {
        return formatTime(time);
    }

    /* ---------- 预订日期选择 ---------- */

    /**
     * 从 start 起（null 为此刻）连续 count 天，第一项保留时分
     */
    public static List<Date> getDateList(Date start, int count) {
        Calendar calendar = Calendar.getInstance();
        if (start != null) calendar.setTime(start);
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // getTime returns a new Date on each call, so later add calls do not change dates
            // already in the list. Each item keeps the start's time of day, and a count of 0 or
            // less gives an empty list.
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static List<Date> getDates(Date start, int count) {
        return getDateList(start, count);
    }

    /**
     * 选择器上的日期文字，如 "05月01日 周五"
     */
    public static List<String> getDateLabels(List<Date> dates) {
        List<String> labels = new ArrayList<>();
        for (Date date : dates) {
            // The year is dropped, and labels keep the order of the input list.
            labels.add(format("MM月dd日", date) + " " + getWeekDay(date));
        }
        return labels;
    }

    public static List<String> getDayLabels(List<Date> dates) {
        return getDateLabels(dates);
    }

    public static List<String> formatDateList(List<Date> dates) {
        return getDateLabels(dates);
    }
}
