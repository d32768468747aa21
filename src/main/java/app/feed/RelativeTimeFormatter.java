package app.feed;

import android.content.Context;

/** Writes times for the user, in the device's locale and clock style. */
public final class RelativeTimeFormatter {
    public final Context context;

    public RelativeTimeFormatter(Context context) {
        this.context = context;
    }

    public String formatTime(TimeFormat format, long timeMillis) {
        return android.text.format.DateFormat.getTimeFormat(this.context).format(new java.util.Date(timeMillis));
    }
}
