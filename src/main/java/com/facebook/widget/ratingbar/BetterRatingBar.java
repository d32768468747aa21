/*
 * Lays out a horizontal row of star ImageViews and keeps two counts: rating, the committed value,
 * and hoverRating, the count that updateStarDrawables shows as filled with the rest empty. Touches
 * pass through ratingAtX to become a star count. In tap mode only a release after a touch commits,
 * and tapping the current rating clears it. In drag mode each down, move, up or cancel updates the
 * hover count and tells listeners when it changes, and up or cancel also commits. commitRating
 * stores the value, zeroes hoverRating and calls onRatingSet on each listener; setRating changes
 * both counts and redraws without notifying anyone.
 */
package com.facebook.widget.ratingbar;

import app.feed.ArrayListFactory;
import app.feed.RatingListener;
import app.feed.RtlUtil;
import app.feed.StyleableAttrs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;

import java.util.List;

public class BetterRatingBar extends CustomLinearLayout {
    public final Drawable emptyDrawable;
    public final Drawable filledDrawable;
    /**
     * Raw list whose elements are cast to RatingListener whenever listeners are notified, so
     * anything added must implement that type.
     */
    public List listeners;
    public final int numStars;
    public int rating;
    /**
     * Drawn count used by updateStarDrawables; it stays within 0..numStars because ratingAtX
     * clamps and setRating checks its argument.
     */
    public int hoverRating;
    public boolean enabled;
    public final boolean tapToSet;
    /**
     * Set on down or move and cleared on cancel; a tap-mode release commits only while this is
     * true.
     */
    public boolean touching;

    public BetterRatingBar(Context context, AttributeSet set) {
        super(context, set);
        this.listeners = ArrayListFactory.newArrayList();
        this.rating = 0;
        this.hoverRating = 0;
        this.enabled = true;
        // Attribute indices read below: 0 filled drawable, 3 empty drawable, 4 star count (default
        // 5), 2 horizontal padding per star, 1 tap mode.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.BetterRatingBar);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        Drawable drawable2 = obtainStyledAttributes.getDrawable(3);
        // Either drawable falls back to a built-in star when its attribute is absent.
        this.filledDrawable = drawable == null ? context.getDrawable(R.drawable.star_blue) : drawable;
        this.emptyDrawable = drawable2 == null ? context.getDrawable(R.drawable.star_grey) : drawable2;
        this.numStars = obtainStyledAttributes.getInt(4, 5);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        // One child per star in order, so child index i is star i+1; updateStarDrawables and
        // setAccessibilityTextForEachStar rely on the children being exactly these views.
        for (int i = 0; i < this.numStars; i++) {
            ImageView imageView = new ImageView(getContext());
            setUniqueDrawable(imageView, this.emptyDrawable);
            imageView.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
            addView(imageView);
        }
        this.tapToSet = obtainStyledAttributes.getBoolean(1, false);
        // Recycled only after the last attribute read, since the TypedArray must not be used
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * Gives each star its own drawable built from the shared constant state, so a state change on
     * one star does not show on the others; a drawable without constant state is set as the shared
     * instance.
     */
    public static void setUniqueDrawable(ImageView imageView, Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            imageView.setImageDrawable(constantState.newDrawable());
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    // Maps a touch x coordinate to a star count in [1, numStars], mirrored for right-to-left layouts.
    private int ratingAtX(float x) {
        // Example with 5 stars and width 500: x=120 gives 5*120/500 = 1.2, truncated to 1, plus 1
        // = 2; x=500 gives 6, clamped to 5; x below 0 clamps to 1. In RTL, 2 becomes 5-2+1 = 4.
        int max = Math.max(1, Math.min(this.numStars, ((int) ((((float) this.numStars) * x) / ((float) getWidth()))) + 1));
        if (RtlUtil.isRtl(getContext())) {
            return (this.numStars - max) + 1;
        }
        return max;
    }

    /**
     * Stars before hoverRating get the filled drawable and the rest the empty one; a star is
     * replaced only when its drawable does not already match, compared by constant state or by
     * identity when it has none, so unchanged stars keep their instances.
     */
    private void updateStarDrawables() {
        int i;
        for (i = 0; i < this.hoverRating; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            Drawable drawable = imageView.getDrawable();
            boolean z = true;
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState == null) {
                if (drawable != this.filledDrawable) {
                    z = false;
                }
            } else if (constantState != this.filledDrawable.getConstantState()) {
                z = false;
            }
            if (!z) {
                setUniqueDrawable(imageView, this.filledDrawable);
            }
        }
        while (i < this.numStars) {
            ImageView imageView2 = (ImageView) getChildAt(i);
            Drawable drawable3 = imageView2.getDrawable();
            boolean z2 = true;
            Drawable.ConstantState constantState2 = drawable3.getConstantState();
            if (constantState2 == null) {
                if (drawable3 != this.emptyDrawable) {
                    z2 = false;
                }
            } else if (constantState2 != this.emptyDrawable.getConstantState()) {
                z2 = false;
            }
            if (!z2) {
                setUniqueDrawable(imageView2, this.emptyDrawable);
            }
            i++;
        }
    }

    /**
     * hoverRating is zeroed without a redraw, so the stars keep their last drawn state; listeners
     * are then called in list order with the new value.
     */
    private void commitRating(int i) {
        this.rating = i;
        this.hoverRating = 0;
        for (RatingListener listener : (List<RatingListener>) this.listeners) {
            listener.onRatingSet(i);
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // When disabled, the event goes to default handling and neither count changes.
        if (!this.enabled) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        int i;
        if (this.tapToSet) {
            // Action codes are the MotionEvent values: 0 down, 1 up, 2 move, 3 cancel.
            if (action == 0) {
                this.touching = true;
                return true;
            } else if (action == 1) {
                if (this.touching) {
                    i = ratingAtX(motionEvent.getX());
                    // Tapping the current rating again clears it.
                    if (i != this.rating || this.rating == 0) {
                        action = i;
                    } else {
                        action = 0;
                    }
                    // Example: with rating 3, tapping star 3 gives 0 and tapping star 4 gives 4;
                    // the hover count is set first so the redraw shows the value about to be
                    // committed.
                    this.hoverRating = action;
                    updateStarDrawables();
                    commitRating(action);
                    return true;
                }
            } else if (action == 2) {
                this.touching = true;
                return true;
            } else if (action == 3) {
                this.touching = false;
            }
        } else {
            if (action == 0) {
                // Stops parent views from intercepting the rest of the gesture, so a drag across
                // the stars is not taken over.
                requestDisallowInterceptTouchEvent(true);
            }
            if (action == 0 || action == 1 || action == 2 || action == 3) {
                i = ratingAtX(motionEvent.getX());
                int previousHoverRating = this.hoverRating;
                // Listeners hear only real changes; moving within one star's width fires nothing.
                if (i != previousHoverRating) {
                    this.hoverRating = i;
                    updateStarDrawables();
                    for (RatingListener listener : (List<RatingListener>) this.listeners) {
                        listener.onHoverRatingChanged(previousHoverRating, this.hoverRating);
                    }
                }
                // Up and cancel both commit the last computed count, so a cancelled drag still
                // sets a rating.
                if (action == 1 || action == 3) {
                    commitRating(i);
                }
                // All four actions are consumed; other actions go to default handling.
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * The argument is a plurals resource id; star n gets the quantity string for n, formatted with
     * n.
     */
    public void setAccessibilityTextForEachStar(int i) {
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            View childAt = getChildAt(i2);
            childAt.setFocusable(true);
            childAt.setContentDescription(getResources().getQuantityString(i, i2 + 1, new Object[]{Integer.valueOf(i2 + 1)}));
        }
    }

    /**
     * Stores only the flag that onTouchEvent and isEnabled read; super.setEnabled is not called.
     */
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setRating(int i) {
        // Throws IllegalArgumentException outside 0..numStars; both counts are set so the redraw
        // shows the new value, and no listener is called.
        Preconditions.checkArgument(i >= 0 && i <= this.numStars);
        this.rating = i;
        this.hoverRating = i;
        updateStarDrawables();
    }

    public int getNumStars() {
        return this.numStars;
    }

    public int getRating() {
        return this.rating;
    }
}
