package app.feed;

import java.util.TimeZone;

/** Date and time formats made for one time zone. */
public interface TimeZoneSource {
    TimeZone getTimeZone();
}
