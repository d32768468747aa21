/*
 * Formats millisecond durations as h:mm:ss or m:ss text, choosing the separator from the current
 * locale's language.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class DurationFormatter {
    public static volatile DurationFormatter sInstance;
    public ScopedProvider2 mProvider;

    public DurationFormatter(InjectorContext injectorContext) {
        mProvider = new ScopedProvider2(1, injectorContext);
    }

    public final String formatLocalizedDuration(long durationMs) {
        String language = ((LocaleProvider) ServiceLocator2.getInstance(0, 8410, mProvider)).getLocale().getLanguage();
        // Finnish separates the time units with a period instead of a colon
        return formatDuration(durationMs, (language.hashCode() != 3267 || !language.equals("fi")) ? ":" : ".");
    }

    /**
     * Example: 3725000 ms gives hours 1, minutes 2 and seconds 5, so "1:02:05". 65000 ms gives
     * "1:05", because minutes are zero-padded only when an hour part comes before them.
     */
    public static String formatDuration(long durationMs, String separator) {
        long hours = durationMs / 3600000;
        long minutes = (durationMs / 60000) % 60;
        long seconds = (durationMs / 1000) % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours);
            sb.append(separator);
            sb.append(minutes < 10 ? "0" : "");
        }
        sb.append(minutes);
        sb.append(separator);
        sb.append(seconds < 10 ? "0" : "");
        sb.append(seconds);
        return sb.toString();
    }
}
