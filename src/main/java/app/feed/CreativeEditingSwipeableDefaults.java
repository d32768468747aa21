/*
 * Empty final class with no fields or methods; nothing here runs.
 */
package app.feed;

public final class CreativeEditingSwipeableDefaults {
}
