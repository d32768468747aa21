package app.feed;

/**
 * An empty final class with no members or behavior.
 */
public final class PlaceholderHolder2 {}
