package app.feed;

/** The tabs of a friend list, in their ordinal order (callers switch on it). */
public enum FriendTab {
    ALL_FRIENDS,
    MUTUAL_FRIENDS,
    RECENTLY_ADDED,
    SUGGESTIONS,
    /** Friends of the profile's current city and hometown: listed under the "all" label. */
    CURRENT_CITY,
    HOMETOWN,
    FOLLOWERS,
    FOLLOWING,
    PROFILE_FRIENDS;

    /** The tab of that name, or null for a null or unknown name. */
    public static FriendTab fromString(String name) {
        if (name == null) {
            return null;
        }
        for (FriendTab tab : values()) {
            if (tab.name().equalsIgnoreCase(name)) {
                return tab;
            }
        }
        return null;
    }
}
