package app.feed;

/**
 * Tells a player's plugins that a chrome element over the video changed: type 0 when one shows
 * (plugins at the bottom move up by its height), type 1 when it is gone.
 */
public final class ChromeEvent extends BaseEvent {
    public final Integer type;
    public final float height;

    public ChromeEvent(Integer type, float height) {
        this.type = type;
        this.height = height;
    }
}
