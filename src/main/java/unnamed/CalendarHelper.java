/*
 * Supplies the calendars that date pages start from, in a fixed zone, so that month arithmetic and
 * comparisons give the same result whatever the device's time zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendars of the date picker, all in UTC.
 */
public final class CalendarHelper {
    /** A cleared UTC calendar (the epoch). */
    public static Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
