/*
 * Callback contract for receiving a pill plugin model as a player event.
 */
package app.feed;

public interface PlayerEventListener2 {
    void onPlayerEvent(PillPluginModel event);
}
