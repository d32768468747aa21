/*
 * Adds nothing to ItemEventBase; only its own type sets it apart from sibling events.
 */
package app.feed;

public final class ItemEventB extends ItemEventBase {
}
