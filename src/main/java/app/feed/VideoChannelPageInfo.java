/*
 * Holds the cursor and more-pages flag that buildPageInfo fills in and fetchMoreStories reads to
 * page through a channel.
 */
package app.feed;

public final class VideoChannelPageInfo {
    public String endCursor;
    public boolean hasNextPage;
}
