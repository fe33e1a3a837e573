/* Stand-in for the B4A runtime's DateTime keyword: ticks (ms since 1970) read and written in the device time zone
   with the process-wide date and time formats (written for this project from the app's calls). */
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTime {
    public static final long TicksPerMinute = 60_000L, TicksPerHour = 3_600_000L, TicksPerDay = 86_400_000L;
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String pattern) {
        dateFormat = pattern;
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = pattern;
    }

    public static String getDeviceDefaultDateFormat() {
        return ((SimpleDateFormat) android.text.format.DateFormat.getDateFormat(BA.applicationContext)).toPattern();
    }

    /**
     * Every formatter and calendar here uses the device's default time zone. B4A's DateTime also
     * lets the app set its own zone with SetTimeZone, which this stub does not offer, so dates,
     * times, parsing, the Get methods and GetTimeZoneOffsetAt all follow the device zone.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getDefault());
        return f;
    }

    public static String Date(long ticks) {
        return format(dateFormat).format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return format(timeFormat).format(new Date(ticks));
    }

    public static long DateParse(String date) {
        return parse(dateFormat, date);
    }

    public static long DateTimeParse(String date, String time) {
        return parse(dateFormat + " " + timeFormat, date + " " + time);
    }

    private static long parse(String pattern, String text) {
        try {
            return format(pattern).parse(text).getTime();
        } catch (ParseException e) {
            throw new RuntimeException("Unparseable date: \"" + text + "\" (format " + pattern + ")", e);
        }
    }

    private static Calendar at(long ticks) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(ticks);
        return c;
    }

    /** Adds whole years, months and days in the calendar, keeping the time of day. */
    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = at(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static int GetYear(long ticks) {
        return at(ticks).get(Calendar.YEAR);
    }

    public static int GetMonth(long ticks) {
        return at(ticks).get(Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return at(ticks).get(Calendar.DAY_OF_MONTH);
    }

    public static int GetDayOfYear(long ticks) {
        return at(ticks).get(Calendar.DAY_OF_YEAR);
    }

    public static int GetHour(long ticks) {
        return at(ticks).get(Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return at(ticks).get(Calendar.MINUTE);
    }

    public static int GetSecond(long ticks) {
        return at(ticks).get(Calendar.SECOND);
    }

    /** The device zone's offset from UTC at that instant, in hours. */
    public static double GetTimeZoneOffsetAt(long ticks) {
        return TimeZone.getDefault().getOffset(ticks) / (double) TicksPerHour;
    }
}
