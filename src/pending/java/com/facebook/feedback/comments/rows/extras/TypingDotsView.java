/*
 * Draws three dots that bounce in a loop, as a typing indicator. Every constructor ends in
 * initDots, which inflates the layout and tints the dots. It then builds one AnimatorSet of three
 * endlessly repeating translationY animators, each with its own keyframes scaled by the bounce
 * height. The set starts each time the view is attached to a window and is ended on detach if it
 * had started. The dot colour comes either from a constructor argument or from the styled
 * attribute at index 0.
 */
package com.facebook.feedback.comments.rows.extras;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.ContextHolder;
import X.DimensionUtil;
import X.DotsAnimationListener;
import X.DotsKeyframes;
import X.StyleableAttrs;
import X.ViewBundle;
import app.feed.ViewFinder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

public class TypingDotsView extends CustomLinearLayout {
    public APAProviderShape0S0000000 dotsAnimationHelper;
    public AnimatorSet dotsAnimator;
    public ContextHolder dotsState;

    public TypingDotsView(Context context) {
        this(context, null);
    }

    /**
     * Skips attribute reading; the caller supplies the colour directly.
     */
    public TypingDotsView(Context context, int dotsColor) {
        super(context, null, 0);
        initDots(dotsColor);
    }

    public TypingDotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypingDotsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TypingDotsView, 0, 0);
        // Falls back to -1, which as an ARGB int is opaque white.
        int dotsColor = a.getColor(0, -1);
        // The TypedArray must be recycled after its value is read.
        a.recycle();
        initDots(dotsColor);
    }

    private void initDots(int dotsColor) {
        Context context = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.dotsAnimationHelper = new APAProviderShape0S0000000(serviceLocator, 868);
        this.dotsState = new ContextHolder(context);
        setContentView(R.layout.typing_dots_view);
        setGravity(17);
        // Must follow setContentView, since setDotsColor looks up the dot views in the inflated
        // layout.
        setDotsColor(dotsColor);
        ViewBundle dots = new ViewBundle(ViewFinder.findViewById(this, R.id.dot_1), ViewFinder.findViewById(this, R.id.dot_2), ViewFinder.findViewById(this, R.id.dot_3));
        ContextHolder state = this.dotsState;
        // Converts the bounce height from dp to pixels. For example, a hypothetical fraction of
        // 0.5 with a 12 px height gives a 6 px offset.
        int bounceHeight = DimensionUtil.dpToPx(state.context, dots.bounceHeight);

        // Scale each dot's keyframe fractions by the bounce height in pixels
        float[][] keyframes = new float[3][];
        float[] firstFractions = DotsKeyframes.FIRST_DOT;
        float[] firstValues = new float[firstFractions.length];
        for (int i = 0; i < firstFractions.length; i++) {
            firstValues[i] = firstFractions[i] * bounceHeight;
        }
        keyframes[0] = firstValues;
        float[] secondFractions = DotsKeyframes.SECOND_DOT;
        float[] secondValues = new float[secondFractions.length];
        for (int i = 0; i < secondFractions.length; i++) {
            secondValues[i] = secondFractions[i] * bounceHeight;
        }
        keyframes[1] = secondValues;
        float[] thirdFractions = DotsKeyframes.THIRD_DOT;
        float[] thirdValues = new float[thirdFractions.length];
        for (int i = 0; i < thirdFractions.length; i++) {
            thirdValues[i] = thirdFractions[i] * bounceHeight;
        }
        keyframes[2] = thirdValues;

        AnimatorSet animatorSet = new AnimatorSet();
        // A duration set on the AnimatorSet applies to all three child animators.
        animatorSet.setDuration(dots.durationMs);
        // The listener receives the set and its loop delay; what it does between loops is defined
        // in DotsAnimationListener.
        animatorSet.addListener(new DotsAnimationListener(state, animatorSet, dots.loopDelay));
        Animator[] animators = new Animator[3];
        ObjectAnimator firstAnimator = new ObjectAnimator();
        firstAnimator.setTarget(dots.firstDot);
        firstAnimator.setPropertyName("translationY");
        firstAnimator.setFloatValues(keyframes[0]);
        // -1 is ValueAnimator.INFINITE, so each dot keeps repeating its keyframes.
        firstAnimator.setRepeatCount(-1);
        animators[0] = firstAnimator;
        ObjectAnimator secondAnimator = new ObjectAnimator();
        secondAnimator.setTarget(dots.secondDot);
        secondAnimator.setPropertyName("translationY");
        secondAnimator.setFloatValues(keyframes[1]);
        secondAnimator.setRepeatCount(-1);
        animators[1] = secondAnimator;
        ObjectAnimator thirdAnimator = new ObjectAnimator();
        thirdAnimator.setTarget(dots.thirdDot);
        thirdAnimator.setPropertyName("translationY");
        thirdAnimator.setFloatValues(keyframes[2]);
        thirdAnimator.setRepeatCount(-1);
        animators[2] = thirdAnimator;
        // All three start together; any stagger between the dots comes only from their differing
        // keyframe arrays.
        animatorSet.playTogether(animators);
        this.dotsAnimator = animatorSet;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts on every attach, so a view that is detached and re-attached resumes bouncing.
        this.dotsAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() jumps the animators to their final values; the isStarted guard skips a set that
        // never started.
        if (this.dotsAnimator.isStarted()) {
            this.dotsAnimator.end();
        }
    }

    public void setDotsColor(int dotsColor) {
        tintDotBackground(ViewFinder.findViewById(this, R.id.dot_1), dotsColor);
        tintDotBackground(ViewFinder.findViewById(this, R.id.dot_2), dotsColor);
        tintDotBackground(ViewFinder.findViewById(this, R.id.dot_3), dotsColor);
    }

    public static void tintDotBackground(View view, int color) {
        Drawable drawable = view.getBackground();
        // Only ShapeDrawable and GradientDrawable backgrounds are tinted. Any other background, or
        // a null one, fails both checks and is left unchanged.
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        }
    }
}
