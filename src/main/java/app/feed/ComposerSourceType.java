package app.feed;

import java.util.Locale;

/** The surface a composer is launched from, as its launch logging names it. */
public enum ComposerSourceType {
    MINUTIAE;

    public String getAnalyticsName() {
        return name().toLowerCase(Locale.US);
    }
}
