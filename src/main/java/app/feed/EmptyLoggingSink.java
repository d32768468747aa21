/*
 * Subclass of AnalyticsEvent4 whose no-argument constructor always passes an empty string to
 * super.
 */
package app.feed;

public final class EmptyLoggingSink extends AnalyticsEvent4 {
    public EmptyLoggingSink() {
        super("");
    }
}
