package app.feed;

/** An activity that hosts a video feed; the feed's adapter keeps it while the feed is shown. */
public interface FeedHost {
}
