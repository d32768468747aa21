/*
 * A frame that slides itself into and out of view by animating an integer between 0 and its
 * height. It uses one shared ValueAnimator, set in initAnimator to 500 ms with a decelerating
 * curve. slideOut records the current height before running from that height to 0, and slideIn
 * runs from 0 to the stored height. As a result, slideIn before any slideOut animates from 0 to 0.
 * Each slide adds a new show or hide update listener to that same animator, built with this view
 * and its margin params. While attached, the view sits in the EventDispatcher's listener list.
 */
package com.facebook.instantarticles.view;

import app.feed.ServiceLocator2;
import app.feed.EventDispatcher;
import app.feed.ServiceLocator2;
import X.HideAnimationListener;
import X.PinnedBannerView;
import X.ShowAnimationListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import com.facebook.widget.CustomFrameLayout;

public class InstantArticlePinnedBannerContainerView extends CustomFrameLayout implements PinnedBannerView {
    /**
     * Captured by slideOut and used as the target of slideIn. It starts at 0.
     */
    public int height;
    public EventDispatcher registry;
    /**
     * A single animator that both slide directions reuse, each time with new int values.
     */
    public final ValueAnimator slideAnimator = new ValueAnimator();

    public InstantArticlePinnedBannerContainerView(Context context) {
        super(context);
        initAnimator();
    }

    public InstantArticlePinnedBannerContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public InstantArticlePinnedBannerContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimator();
    }

    private void initAnimator() {
        this.registry = EventDispatcher.getInstance(ServiceLocator2.get(getContext()));
        ValueAnimator valueAnimator = this.slideAnimator;
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        valueAnimator.setInterpolator(decelerateInterpolator);
        this.slideAnimator.setDuration(500);
    }

    @Override
    public void slideIn() {
        // An empty container does not animate.
        if (getChildCount() != 0) {
            this.slideAnimator.setIntValues(0, this.height);
            // The layout params must be MarginLayoutParams, or the cast throws ClassCastException.
            this.slideAnimator.addUpdateListener(new ShowAnimationListener(this, (MarginLayoutParams) getLayoutParams()));
            this.slideAnimator.start();
        }
    }

    @Override
    public void slideOut() {
        if (getChildCount() != 0) {
            // Recorded before the hide so that a later slideIn can return to this height. For
            // example, 120 px hides from 120 to 0 and shows from 0 to 120.
            this.height = getHeight();
            this.slideAnimator.setIntValues(this.height, 0);
            this.slideAnimator.addUpdateListener(new HideAnimationListener(this, (MarginLayoutParams) getLayoutParams()));
            this.slideAnimator.start();
        }
    }

    @Override
    public final void onSlideComplete() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the dispatcher only lists views that are in a
        // window.
        this.registry.listeners.add(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removal comes before the base detach, so the dispatcher drops this view before the view
        // leaves the window.
        this.registry.listeners.remove(this);
        super.onDetachedFromWindow();
    }
}
