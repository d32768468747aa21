package app.feed;

import android.view.animation.Animation;

/** The avatar editor's spinner pulse (binding 24935): made once and shared by each spinner shown. */
public final class SpinnerAnimationHolder {
    public Animation animation;
}
