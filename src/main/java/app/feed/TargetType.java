package app.feed;

/** What a composer posts to. */
public enum TargetType {
    UNDIRECTED,
    GROUP,
    EVENT,
    PAGE,
}
