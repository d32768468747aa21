package app.feed;

/** Kinds of links: opened from feed text, or between users (FRIENDS: the viewer's friends). */
public enum LinkType {
    StoryHeaderTextLink,
    FRIENDS
}
