package app.feed;

import java.util.Locale;

/** What a composer posts to. */
public enum TargetType {
    UNDIRECTED,
    GROUP,
    EVENT,
    PAGE,
    USER,
    PAGE_RECOMMENDATION;

    /** The name the share analytics and destination filters use (lower case). */
    public final String analyticsName = name().toLowerCase(Locale.US);
}
