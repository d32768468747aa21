/*
 * Bundles six helpers supplied by the caller with a ListenerBinder2 created for each instance; it
 * only stores them and adds no behavior.
 */
package app.feed;

public final class PermalinkComponents {
    public final ListenerBinder2 cache;
    public final VideoPlayer primaryHelper;
    public final OverlayState secondaryHelper;
    public final EventBus4 tertiaryHelper;
    public final PlaybackInfo2 quaternaryHelper;
    public final ListenerList quinaryHelper;
    public final PlayerStateResolver senaryHelper;

    public PermalinkComponents(VideoPlayer primaryHelper, OverlayState secondaryHelper, EventBus4 tertiaryHelper, PlaybackInfo2 quaternaryHelper, ListenerList quinaryHelper, PlayerStateResolver senaryHelper) {
        // The binder is the one field the caller does not supply, so each instance gets its own.
        this.cache = new ListenerBinder2();
        this.primaryHelper = primaryHelper;
        this.secondaryHelper = secondaryHelper;
        this.tertiaryHelper = tertiaryHelper;
        this.quaternaryHelper = quaternaryHelper;
        this.quinaryHelper = quinaryHelper;
        this.senaryHelper = senaryHelper;
    }
}
