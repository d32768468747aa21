/*
 * Empty final class with no members; it carries no state or behaviour.
 */
package app.feed;

public final class EmptyMarker2 { }
