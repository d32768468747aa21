package app.feed;

/**
 * The two feeds of the home tab.
 */
public enum FeedTab {
    FOR_YOU,
    FOLLOWING
}
