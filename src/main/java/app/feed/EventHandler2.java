/*
 * Base event handler identified by a string key; subclasses supply handle and unbind. By default
 * dispatch ignores the PlaybackReason and calls handle, attachPlayer does nothing, and
 * getPlayerOrigin returns null.
 */
package app.feed;

public abstract class EventHandler2 {
    public final String key;

    public EventHandler2(String str) {
        this.key = str;
    }

    public void attachPlayer(VideoPlayer videoPlayer) {
    }

    public void dispatch(Object obj, PlaybackReason playbackReason) {
        handle(obj);
    }

    public abstract void unbind(Object obj);

    public abstract void handle(Object obj);

    public PlayerOrigin getPlayerOrigin() {
        return null;
    }
}
