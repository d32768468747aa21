package app.feed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The yyyy-MM-dd date format of archive dates. */
public final class DateFormatHolder {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormatHolder() {}
}
