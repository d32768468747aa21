package app.feed;

/** Kinds of links opened from feed text. */
public enum LinkType {
    StoryHeaderTextLink
}
