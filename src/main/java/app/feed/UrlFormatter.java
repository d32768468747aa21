package app.feed;

import android.content.Context;

/** The referring url of a link tapped in a screen (binding 25107): fb://<screen class>. */
public class UrlFormatter {
    public String format(Context context) {
        return "fb://" + context.getClass().getSimpleName();
    }
}
