package obrezo.livecricket.livescore.livesport.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats and labels match times that arrive as UTC text in the pattern "dd MMMM yyyy - hh:mm a".
 * Each method builds its own formatter, so no SimpleDateFormat instance is shared between calls.
 */
public class TimeConverter  {

    // Check if two Calendars represent the same day
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    // Reset time to midnight (00:00:00.000)
    private void resetToStartOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    // Convert UTC time string to local time string
    public String convertUtcToLocalTime(String utcTimeString) {
        // Parse UTC time
        SimpleDateFormat utcFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.ENGLISH);
        // Without this the text would be read in the device zone. The parse pattern reads English
        // month names and AM/PM, as the server sends them, whatever the device language.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Output in local time
        SimpleDateFormat localFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        localFormat.setTimeZone(TimeZone.getDefault());

        try {
            Date utcDate = utcFormat.parse(utcTimeString);
            return localFormat.format(utcDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers get null for any text that does not match the pattern.
            return null;
        }
    }

    // Get local time in milliseconds from UTC time string
    public long getLocalTimeMillisFromUtc(String utcTimeString) {
        // Parse UTC time
        SimpleDateFormat utcFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date utcDate = utcFormat.parse(utcTimeString);
            Calendar calender = Calendar.getInstance();
            calender.setTimeInMillis(utcDate.getTime());
            // Epoch millis carry no zone, so this equals utcDate.getTime(). The method returns -1
            // on a parse failure.
            return calender.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    // Get relative day (Today, Tomorrow, or Day Name) from UTC time string
    public String getRelativeDayLabel(String utcTimeString) {
        // Parse UTC time
        SimpleDateFormat utcFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date utcDate = utcFormat.parse(utcTimeString);

            // Convert to local time
            Calendar utcCalendar = Calendar.getInstance();
            utcCalendar.setTimeInMillis(utcDate.getTime());

            // Current date in local time
            Calendar today = Calendar.getInstance();
            // Both day checks compare only YEAR and DAY_OF_YEAR in the device zone, so the time of
            // day never affects the label.
            resetToStartOfDay(today);

            Calendar tomorrow = (Calendar) today.clone();
            // The add rolls over the year. For example, Dec 31 plus 1 gives Jan 1 of the next
            // year, and isSameDay also compares YEAR, so the check still holds.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);

            if (isSameDay(utcCalendar, today)) {
                return "Today";
            } else if (isSameDay(utcCalendar, tomorrow)) {
                return "Tomorrow";
            } else {
                SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                return dayFormat.format(utcCalendar.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
