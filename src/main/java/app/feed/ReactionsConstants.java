/*
 * Declares an empty final class in the feed package, with no fields or methods.
 */
package app.feed;

public final class ReactionsConstants {
}
