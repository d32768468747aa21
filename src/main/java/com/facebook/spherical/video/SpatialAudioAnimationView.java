package com.facebook.spherical.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.FbImageView;

/**
 * The sound toggle's spatial audio indicator: shown in place of the toggle's icon (the two cross
 * fade) while a 360 video plays its spatial sound, and tapped as the toggle is.
 */
public class SpatialAudioAnimationView extends FbImageView {
    /** The indicator's pulse while it shows; cancelled once the cross fade hides it. */
    public final ValueAnimator animator;

    public SpatialAudioAnimationView(Context context) {
        this(context, null);
    }

    public SpatialAudioAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.1f, 1.0f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }
}
