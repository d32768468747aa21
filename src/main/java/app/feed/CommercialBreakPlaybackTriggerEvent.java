/*
 * Lists what can trigger playback of a commercial break, from normal playback to a dried-out or
 * stalled stream or a forced play, each with the lowercase string that toString returns.
 */
package app.feed;

public enum CommercialBreakPlaybackTriggerEvent {
    NONE("none"),
    NORMAL("normal"),
    STREAM_DRY_OUT("stream_dry_out"),
    STALL_STREAM("stall_stream"),
    FORCE_PLAY("force_play");

    public final String mCommercialBreakPlaybackTriggerEvent;

    private CommercialBreakPlaybackTriggerEvent(String commercialBreakPlaybackTriggerEvent) {
        this.mCommercialBreakPlaybackTriggerEvent = commercialBreakPlaybackTriggerEvent;
    }

    @Override
    public String toString() {
        return this.mCommercialBreakPlaybackTriggerEvent;
    }
}
