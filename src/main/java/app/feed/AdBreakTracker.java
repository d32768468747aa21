package app.feed;

/** The ad-break tracker that an ad-break state machine is made with. */
public final class AdBreakTracker {
}
