/*
 * Builds five ring views centred in this layout, each growing and fading on an endless loop, and
 * gathers all their animators into one AnimatorSet for an owning view to start and stop. The
 * three-argument constructor does all the work: it reads the ring colour from the theme and the
 * size and stroke width from resources, gives each ring a stroked oval drawable, and queues scale
 * and alpha animators staggered by rippleDelay. The rippling flag and the rippleViews list are
 * public so the owner can guard against double starts and show the rings; nothing here starts the
 * animation.
 */
package com.facebook.facecast.commentating.audio;

import X.ThemeColorResolver;
import X.ThemeColorToken;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.facebook.lasso.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

import java.util.ArrayList;

public class FacecastCommentatingAudioRippleView extends FbRelativeLayout {
    /**
     * Plays all fifteen animators at once; the stagger between rings comes only from each
     * animator's own start delay.
     */
    public AnimatorSet animatorSet;
    /**
     * Three animators per ring (scale X, scale Y, alpha), in ring order, fifteen in all after
     * construction.
     */
    public ArrayList animators;
    public int rippleDelay;
    public int rippleSize;
    public ArrayList rippleViews;
    /**
     * False until an owner starts the set; the owner reads it to avoid starting twice.
     */
    public boolean rippling;
    public int strokeColor;
    public int strokeWidth;
    public Paint strokePaint;

    /**
     * Only clears rippling and skips the theme, size and ring setup, so a view built this way has
     * no rings, and its lists and animatorSet stay null.
     */
    public FacecastCommentatingAudioRippleView(Context context) {
        super(context);
        this.rippling = false;
    }

    public FacecastCommentatingAudioRippleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacecastCommentatingAudioRippleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.rippling = false;
        this.strokeColor = ThemeColorResolver.getColor(context, ThemeColorToken.SURFACE_BACKGROUND_FIX_ME);
        this.rippleSize = getResources().getDimensionPixelSize(R.dimen.camera_text_overlay_edit_text_top_margin);
        this.strokeWidth = getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
        // Half a second between ring starts: with a 2500 ms cycle, ring 4 starts at 2000 ms, so
        // the five rings spread across one cycle.
        this.rippleDelay = 500;
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth((float) this.strokeWidth);
        this.strokePaint.setColor(this.strokeColor);
        this.animatorSet = new AnimatorSet();
        this.animatorSet.setInterpolator(new DecelerateInterpolator());
        this.animators = new ArrayList(5);
        this.rippleViews = new ArrayList(5);
        // Five centered rings that grow and fade out in a loop, each one started rippleDelay later
        for (int i2 = 0; i2 < 5; i2++) {
            View view = new View(getContext());
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 1 is GradientDrawable.OVAL, and with equal width and height each ring is a
            // circle outline.
            gradientDrawable.setShape(1);
            gradientDrawable.setStroke(this.strokeWidth, this.strokeColor);
            gradientDrawable.setSize(this.rippleSize, this.rippleSize);
            view.setBackgroundDrawable(gradientDrawable);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.rippleSize, this.rippleSize);
            // Rule 13 with -1 is CENTER_IN_PARENT set to true, so all rings overlap at the centre
            // and scale around it.
            layoutParams.addRule(13, -1);
            addView(view, layoutParams);
            this.rippleViews.add(view);
            // Scale runs from 1.0 to 2.3, so a ring of rippleSize pixels grows to 2.3 times that
            // width while alpha falls from opaque to invisible over the same 2500 ms.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "ScaleX", new float[]{1.0f, 2.3f});
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "ScaleY", new float[]{1.0f, 2.3f});
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view, "Alpha", new float[]{1.0f, 0.0f});
            // A repeat count of -1 means infinite, and mode 1 is RESTART, so each ring snaps back
            // to full size and opacity at the end of a cycle instead of reversing.
            ofFloat.setRepeatCount(-1);
            ofFloat2.setRepeatCount(-1);
            ofFloat3.setRepeatCount(-1);
            ofFloat.setRepeatMode(1);
            ofFloat2.setRepeatMode(1);
            ofFloat3.setRepeatMode(1);
            ofFloat.setDuration(2500);
            ofFloat2.setDuration(2500);
            ofFloat3.setDuration(2500);
            // The start delay applies only before the first cycle: ring i2 begins at i2 × 500 ms
            // (ring 2 at 1000 ms) and keeps that offset on every repeat.
            ofFloat.setStartDelay((long) (this.rippleDelay * i2));
            ofFloat2.setStartDelay((long) (this.rippleDelay * i2));
            ofFloat3.setStartDelay((long) (this.rippleDelay * i2));
            this.animators.add(ofFloat);
            this.animators.add(ofFloat2);
            this.animators.add(ofFloat3);
        }
        this.animatorSet.playTogether(this.animators);
    }
}
