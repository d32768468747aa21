/*
 * When the hide animation ends, stops the spatial audio view's own animator, makes the view
 * unclickable and sets it GONE. The faded-out view then takes no touches and no layout space.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.facebook.spherical.video.SpatialAudioAnimationView;

public final class SoundIndicatorEndListener extends AnimatorListenerAdapter {
    public final SoundIndicatorAnimator owner;

    public SoundIndicatorEndListener(SoundIndicatorAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled hide still leaves the
        // view GONE.
        SpatialAudioAnimationView view = owner.plugin.spatialAudioAnimationView;
        view.animator.cancel();
        view.setClickable(false);
        owner.plugin.spatialAudioAnimationView.setVisibility(View.GONE);
    }
}
