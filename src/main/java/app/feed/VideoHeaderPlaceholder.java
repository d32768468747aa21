/*
 * An empty class with no fields or methods.
 */
package app.feed;

public final class VideoHeaderPlaceholder {}
