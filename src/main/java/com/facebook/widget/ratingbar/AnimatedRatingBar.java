/*
 * Builds a rating bar that turns off padding clipping, so its star children may draw into the
 * padding, and registers a RatingBarAnimator among its own listeners.
 */
package com.facebook.widget.ratingbar;

import app.feed.RatingBarAnimator;

import android.content.Context;
import android.util.AttributeSet;

public class AnimatedRatingBar extends com.facebook.widget.ratingbar.BetterRatingBar {
    public AnimatedRatingBar(Context context) {
        this(context, null);
    }

    public AnimatedRatingBar(Context context, AttributeSet set) {
        super(context, set);
        setClipToPadding(false);
        RatingBarAnimator ratingBarAnimator = new RatingBarAnimator(this);
        // The animator joins the same listener list BetterRatingBar notifies on hover changes and
        // committed ratings.
        this.listeners.add(ratingBarAnimator);
    }
}
