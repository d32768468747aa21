/*
 * Callback interface with one method receiving an event's source and payload.
 */
package app.feed;

public interface EventCallback {
    void onEvent(EventSource source, EventPayload payload);
}
