/*
 * Resets the music player to normal playback speed and stops it if it is playing. No stored state
 * is read or changed.
 */
package app.feed;

import X.PlaybackSpeed;

public final class SetNormalSpeedAction extends Action {

    public ScopedProvider2 playerProvider;

    public SetNormalSpeedAction(InjectorContext injector) {
        this.playerProvider = new ScopedProvider2(0, injector);
    }

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        final MusicPickerPlayer musicPlayer = (MusicPickerPlayer) ServiceLocator2.get(25141, playerProvider);
        // The speed is reset even when the player is idle, so the next play starts at normal
        // speed.
        musicPlayer.setSpeed((float) PlaybackSpeed.NORMAL.getSpeed());
        if (musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }
    }
}
