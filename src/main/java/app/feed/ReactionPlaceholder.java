/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package app.feed;

public final class ReactionPlaceholder {
}
