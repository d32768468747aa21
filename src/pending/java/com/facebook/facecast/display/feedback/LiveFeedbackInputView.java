/*
 * A horizontally scrolling bar that inflates the feedback container into itself, hands that
 * container the width it is given, and turns a horizontal swipe into a snap toward either the
 * composer side or the reactions side. On touch-down it records the raw x and resets a velocity
 * tracker, and on each move it feeds the tracker. On release it projects the scroll position by
 * the velocity, picks a direction and calls fullScroll. A registered listener is told only when
 * the bar lands on reactions, and the direction helpers swap left and right for right-to-left
 * layouts.
 */
package com.facebook.facecast.display.feedback;

import app.feed.AnimationEndListener2;
import app.feed.FeedHorizontalScrollView;
import app.feed.FullScrollRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.debug.tracer.Tracer;
import com.facebook.lasso.R;

public class LiveFeedbackInputView extends FeedHorizontalScrollView {
    /**
     * Scaled touch slop in pixels; a release must land farther than this from the down point to
     * count as a swipe.
     */
    public final int touchSlop;
    public final LiveFeedbackInputViewContainer container;
    public AnimationEndListener2 listener;
    /**
     * Raw screen x, so the view's own scrolling during the gesture does not shift the reference
     * point.
     */
    public float downRawX;
    public final VelocityTracker velocityTracker;
    /**
     * Result of the last release that passed the slop check; a tap leaves it unchanged.
     */
    public boolean swipedToReactions;

    public LiveFeedbackInputView(Context context) {
        this(context, null);
    }

    public LiveFeedbackInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveFeedbackInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Context viewContext = getContext();
        LayoutInflater.from(viewContext).inflate(R.layout.live_feedback_input_view, this);
        // The inflated layout must contain this id, because onMeasure uses the container without a
        // null check.
        this.container = (LiveFeedbackInputViewContainer) findViewById(R.id.live_feedback_input_view_container);
        this.velocityTracker = VelocityTracker.obtain();
        this.touchSlop = ViewConfiguration.get(viewContext).getScaledTouchSlop();
    }

    // 17 = FOCUS_LEFT, 66 = FOCUS_RIGHT; the composer sits at the start side
    public static int getComposerDirection(LiveFeedbackInputView view) {
        // Layout direction 0 is left-to-right.
        return view.getLayoutDirection() == 0 ? 17 : 66;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Tracer.beginSection("LiveFeedbackInputView.onMeasure");
        try {
            // Stored before super.onMeasure so the container can use the current width when it is
            // measured.
            this.container.setParentViewWidthSize(View.MeasureSpec.getSize(widthMeasureSpec));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Every event still goes to the superclass so normal scrolling runs, and returning true
        // keeps the rest of the gesture coming here.
        super.onTouchEvent(motionEvent);
        switch (motionEvent.getActionMasked()) {
            // ACTION_DOWN starts a fresh gesture, so velocity from the previous one is cleared.
            case 0:
                this.velocityTracker.clear();
                this.velocityTracker.addMovement(motionEvent);
                this.downRawX = motionEvent.getRawX();
                break;
            case 1:
                // ACTION_UP; a release within the slop is treated as a tap and does not snap.
                if (Math.abs(motionEvent.getRawX() - this.downRawX) > ((float) this.touchSlop)) {
                    // Uses the velocity last computed on ACTION_MOVE, in pixels per second,
                    // negated so a leftward fling adds to scrollX. For example, scrollX 100,
                    // finger velocity -400 and width 600 give 100 + 400 = 500 > 300, which snaps
                    // to reactions in left-to-right.
                    float xVelocity = this.velocityTracker.getXVelocity(motionEvent.getPointerId(motionEvent.getActionIndex())) * -1.0f;
                    int reactionDirection;
                    // Settle on the reactions side once the projected scroll passes the middle of the view
                    if ((getLayoutDirection() == 0 && getScrollX() + xVelocity > getWidth() / 2) || (getLayoutDirection() != 0 && getScrollX() + xVelocity < getWidth() / 2)) {
                        this.swipedToReactions = true;
                        reactionDirection = getReactionDirection(this);
                    } else {
                        this.swipedToReactions = false;
                        reactionDirection = getComposerDirection(this);
                    }
                    fullScroll(reactionDirection);
                    if (this.listener != null && this.swipedToReactions) {
                        this.listener.onAnimationEnd();
                        break;
                    }
                }
                break;
            case 2:
                this.velocityTracker.addMovement(motionEvent);
                // 1000 sets the units to pixels per second.
                this.velocityTracker.computeCurrentVelocity(1000);
                break;
        }
        return true;
    }

    public void setListener(AnimationEndListener2 animationEndListener2) {
        this.listener = animationEndListener2;
    }

    public void setSwipeToReactions(boolean swipeToReactions) {
        // Posting defers the work to the view's message queue instead of running it during the
        // caller's frame.
        post(new FullScrollRunnable(this, swipeToReactions));
    }

    public static int getReactionDirection(LiveFeedbackInputView view) {
        // The mirror of getComposerDirection: reactions sit at the end side.
        return view.getLayoutDirection() == 0 ? 66 : 17;
    }
}
