package app.feed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Short date labels (binding 8482): month and day. */
public class DateFormatter {
    public DateFormat getFormatter() {
        return new SimpleDateFormat("MMM d", Locale.getDefault());
    }
}
