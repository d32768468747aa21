/*
 * An empty final class with no members, fields or behavior.
 */
package app.feed;

public final class PlaceholderHolder {}
