/*
 * Enumerates three feed kinds, each carrying a fixed lowercase name that getName returns.
 */
package app.feed;

public enum FeedType2 {
    NEWSFEED("newsfeed"),
    GROUP_FEED("group_feed"),
    CHANNEL_PLAYER("channel_player");

    public final String mName;

    FeedType2(String name) {
        this.mName = name;
    }

    public String getName() {
        return this.mName;
    }
}
