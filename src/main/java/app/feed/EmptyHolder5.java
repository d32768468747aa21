/*
 * Declares a final class with no members, state or behavior.
 */
package app.feed;

public final class EmptyHolder5 {
}
