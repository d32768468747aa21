package app.feed;

/** The arguments of a feed fetch ({@link FeedApiMethod}): the feed asks with none of its own. */
public final class FeedRequestParams {
}
