/*
 * Event carrying a commercial break player state; its string form puts that state after the base
 * event's text, formatted locale-safely.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

public final class PlayerStateDescriptor extends BaseEvent {
    public final PlaybackState2 playerState;

    public PlayerStateDescriptor(PlaybackState2 playbackState2) {
        this.playerState = playbackState2;
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("%s: commercial break player state %s", super.toString(), this.playerState);
    }
}
