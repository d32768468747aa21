/*
 * Attribute key with no members of its own, used only as a key value.
 */
package app.feed;

public final class NoOpFactory implements AttributeKey {
}
