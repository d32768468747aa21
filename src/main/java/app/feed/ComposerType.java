package app.feed;

/** The kind of post a composer makes. */
public enum ComposerType {
    STATUS,
    SHARE
}
