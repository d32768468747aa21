/*
 * An empty event type that `LivingRoomReplayLoadPlugin` subscribes to.
 */
package app.feed;

public final class LivingRoomPluginMarker extends PluginEvent {
}
