package app.feed;

/** The limits of a tagging session. */
public final class TaggingConstants {
}
