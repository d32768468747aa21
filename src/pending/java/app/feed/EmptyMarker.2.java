package app.feed;

/**
 * Declares no fields or methods at all.
 */
public final class EmptyMarker { }
