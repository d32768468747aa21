/*
 * Sets both channels of the player's media player to each value of a fade animation, up to the
 * player's configured maximum volume.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class FadeInVolumeListener implements ValueAnimator.AnimatorUpdateListener {
    public final MusicPickerPlayer player;

    public FadeInVolumeListener(MusicPickerPlayer musicPickerPlayer) {
        this.player = musicPickerPlayer;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MusicPickerPlayer musicPickerPlayer = this.player;
        // Values above the maximum are skipped, so the volume stays at the last value at or under
        // it; with a maximum of 0.8, a frame at 0.9 changes nothing.
        if (floatValue <= musicPickerPlayer.playbackConfig.maxVolume) {
            MusicPickerPlayer.getMediaPlayer(musicPickerPlayer).setVolume(floatValue, floatValue);
        }
    }
}
