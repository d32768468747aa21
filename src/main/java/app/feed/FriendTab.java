package app.feed;

/** The tabs of a friend list, in their ordinal order (callers switch on it). */
public enum FriendTab {
    ALL_FRIENDS,
    MUTUAL_FRIENDS,
    RECENTLY_ADDED,
    SUGGESTIONS
}
