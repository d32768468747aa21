/*
 * SharedStateNode subclass that adds no fields, methods or constructors of its own.
 */
package app.feed;

public final class EventSharedStateNodeA extends SharedStateNode {
}
