/*
 * Forwards the end of a fade animation to the player's static end handler and does no work of its
 * own.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PlayerAnimationEndListener extends AnimatorListenerAdapter {
    public final MusicPickerPlayer player;

    public PlayerAnimationEndListener(MusicPickerPlayer musicPickerPlayer) {
        this.player = musicPickerPlayer;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        MusicPickerPlayer.onFadeAnimationEnd(this.player);
    }
}
