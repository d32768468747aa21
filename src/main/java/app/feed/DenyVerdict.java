/*
 * Event subtype with no fields, so its type alone carries the verdict.
 */
package app.feed;

public final class DenyVerdict extends BaseEvent {
}
