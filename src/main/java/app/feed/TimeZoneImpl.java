/*
 * Holds one time zone with a date formatter and a time formatter built for it. rebuildFormats
 * replaces the zone, the two style fields and both formatters together under the object's lock.
 * getTimeZone, formatDate and formatTime take the same lock, so a reader never sees a half-rebuilt
 * set.
 */
package app.feed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date and time formats of one time zone, in the device's locale, with the date and time
 * styles of java.text.DateFormat. rebuildFormats makes them again for another zone, locale or
 * style.
 */
public class TimeZoneImpl implements TimeZoneSource {
    public final Context context;
    public final LazyProvider2 timeZoneProvider;
    public final Locale locale;
    public int dateFormatConfig = DateFormat.MEDIUM;
    public int timeFormatConfig = DateFormat.SHORT;
    private TimeZone timeZone;
    private DateFormat dateFormat;
    private DateFormat timeFormat;

    public TimeZoneImpl(TimeZone timeZone, LazyProvider2 timeZoneProvider, Context context, SystemClock2 clock,
            LazyProvider2 formatterProvider, LazyProvider2 settingsProvider) {
        this.context = context;
        this.timeZoneProvider = timeZoneProvider;
        this.locale = Locale.getDefault();
        // Builds the first formatters with the default MEDIUM date and SHORT time styles, in the
        // default locale read on the line above.
        rebuildFormats(locale, dateFormatConfig, timeFormatConfig, timeZone);
    }

    /**
     * DateFormat instances are not thread-safe, hence the one lock shared by every method that
     * formats or swaps them.
     */
    public synchronized void rebuildFormats(Locale locale, int dateStyle, int timeStyle, TimeZone timeZone) {
        this.dateFormatConfig = dateStyle;
        this.timeFormatConfig = timeStyle;
        this.timeZone = timeZone;
        dateFormat = DateFormat.getDateInstance(dateStyle, locale);
        // Without setTimeZone each formatter would use the device's default zone instead of the
        // given one.
        dateFormat.setTimeZone(timeZone);
        timeFormat = DateFormat.getTimeInstance(timeStyle, locale);
        timeFormat.setTimeZone(timeZone);
    }

    @Override
    public synchronized TimeZone getTimeZone() {
        return timeZone;
    }

    public synchronized String formatDate(long timeMs) {
        return dateFormat.format(new Date(timeMs));
    }

    public synchronized String formatTime(long timeMs) {
        return timeFormat.format(new Date(timeMs));
    }
}
