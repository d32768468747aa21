package app.feed;

/** The after-party panels' environment: the surface their rows are published on. */
public interface ReactionsData extends FeedSourceData {
}
