/*
 * Sets both channels of the player's media player to each animated value with no upper cap, unlike
 * the fade-in listener, which skips values above the maximum.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class VolumeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MusicPickerPlayer player;

    public VolumeUpdateListener(MusicPickerPlayer musicPickerPlayer) {
        this.player = musicPickerPlayer;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MusicPickerPlayer.getMediaPlayer(this.player).setVolume(floatValue, floatValue);
    }
}
