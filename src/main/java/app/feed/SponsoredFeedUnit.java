package app.feed;

/** A feed unit that may be sponsored; the feed's story menu validates such units before it hides them. */
public interface SponsoredFeedUnit {
}
