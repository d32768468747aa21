package app.feed;

import java.util.Locale;

/** The picker a composer is entered through, as its launch logging names it. */
public enum ComposerEntryPicker {
    ;

    public String getAnalyticsName() {
        return name().toLowerCase(Locale.US);
    }
}
