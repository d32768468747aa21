/*
 * Player lifecycle states, each carrying a lowercase string that toString returns, so logs show
 * state_paused rather than PAUSED.
 */
package app.feed;

public enum PlayerState {
    ERROR("state_error"),
    IDLE("state_idle"),
    PREPARING("state_preparing"),
    PREPARED("state_prepared"),
    PLAYING("state_playing"),
    PAUSED("state_paused"),
    PLAYBACK_COMPLETED("state_playback_completed");

    public final String value;

    PlayerState(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
