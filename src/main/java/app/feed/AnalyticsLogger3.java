package app.feed;

/** The analytics logger as some callers name it (see AnalyticsLogger6). */
public interface AnalyticsLogger3 extends AnalyticsLogger6 {
}
