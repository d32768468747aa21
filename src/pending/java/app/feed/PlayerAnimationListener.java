/*
 * Drives the player at the end of each animation run: it runs the player's queued actions, then
 * either loops back or finishes playback. A cancel sets a flag on the player that blocks this end
 * handling, because Android calls onAnimationEnd after onAnimationCancel.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

public final class PlayerAnimationListener extends AnimatorListenerAdapter {
    public final MusicPickerPlayer player;

    public PlayerAnimationListener(MusicPickerPlayer musicPickerPlayer) {
        this.player = musicPickerPlayer;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.player.animationCancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.player.isActive() && !this.player.animationCancelled) {
            Iterator it2 = this.player.actions.iterator();
            while (it2.hasNext()) {
                PlayerAction playerAction = (PlayerAction) it2.next();
                // Null entries in the action list are skipped.
                if (playerAction != null) {
                    playerAction.execute();
                }
            }
            if (MusicPickerPlayer.getMediaPlayer(this.player).isLooping()) {
                MusicPickerPlayer musicPickerPlayer = this.player;
                // When looping, playback jumps back to the loop start only once the position
                // reaches the configured loop end; before that nothing happens.
                if (musicPickerPlayer.currentPosition >= musicPickerPlayer.playbackConfig.loopEndPosition) {
                    this.player.seekTo(musicPickerPlayer.loopStartPosition);
                    return;
                }
            } else {
                // Without looping, the end of the animation ends playback.
                this.player.finishPlayback();
            }
        }
    }
}
