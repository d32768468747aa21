/*
 * A marker interface with no members, passed around as a token.
 */
package app.feed;

public interface OpaqueToken {
}
