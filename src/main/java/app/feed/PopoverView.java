/*
 * Drives one popover's scrim and content through showing, dragging and leaving. show() slides or
 * places the content, then tells animationCompleteCallback. Touch events go first to
 * onInterceptTouchEvent, which claims a gesture once it passes the touch slop in a direction
 * flingHelper allows. onTouchEvent then moves the content and tracks velocity, and release()
 * either calls animateOut() or settles the content back. animateOut() ends by calling the dismiss
 * handler's handleDismiss().
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The view a popover fragment shows: a scrim over the screen and the popover's layout, which slides
 * in from its in direction and out in its out direction. The user can drag it in an allowed
 * direction: past dismissThreshold of its size, or flung, it slides out and the dismiss handler
 * closes the popover; otherwise it settles back.
 */
public class PopoverView extends FrameLayout {
    /** Which fling directions (FlingEvent.flag() bits) the drag follows. */
    public static final class FlingHelper {
        /**
         * A bit set of FlingEvent flags; at its default of 0, allows() is false for every
         * direction, so no drag is taken until it is set.
         */
        public int allowedDirections;

        public boolean allows(FlingEvent direction) {
            return (allowedDirections & direction.flag()) != 0;
        }
    }

    /** The spring the scrim and content move with; its config sets how long a move takes. */
    public static final class OverlaySpring {
        public SpringConfig config;

        public void setSpringConfig(SpringConfig config) {
            this.config = config;
        }

        public long durationMillis() {
            // With no config set, a move takes 250 ms.
            return config == null ? 250L : config.settleMillis();
        }
    }

    /**
     * The peak scrim alpha out of 255, which fadeTo scales: a fraction of 0.5 gives 89.
     */
    private static final int SCRIM_ALPHA = 178;

    public final View content;
    public final ColorDrawable backgroundDrawable = new ColorDrawable(Color.BLACK);
    public final FlingHelper flingHelper = new FlingHelper();
    public final OverlaySpring overlaySpring = new OverlaySpring();
    public PopoverHandler dismissHandler;
    public PopoverListener animationCompleteCallback;
    public boolean animated;
    public boolean hasBackground = true;
    public boolean shouldFade = true;
    public int animationDirections;
    public int allowedFlingDirections;
    public FlingEvent animationInDirection;
    public FlingEvent animationOutDirection;
    public double dismissThreshold = 0.5d;
    public double dragThreshold = 0.25d;

    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float downY;
    private boolean dragging;

    public PopoverView(Context context, int layoutId) {
        super(context);
        // The scrim starts clear so that show() or the slide-in can fade it up.
        backgroundDrawable.setAlpha(0);
        setBackground(backgroundDrawable);
        content = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(content);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the popover: slides it in when animated; the completion callback is told at the end. */
    public void show() {
        setVisibility(VISIBLE);
        // Without animation or an in direction, the content is placed at rest, the scrim is set at
        // once if fading, and the callback is told right away.
        if (!animated || animationInDirection == null) {
            content.setTranslationY(0f);
            if (shouldFade) {
                backgroundDrawable.setAlpha(SCRIM_ALPHA);
            }
            onShowEnd();
            return;
        }
        // An in direction of UP starts the content one height below and slides it up to 0; any
        // other direction starts it one height above.
        content.setTranslationY(offscreen(animationInDirection == FlingEvent.UP ? FlingEvent.DOWN : FlingEvent.UP));
        content.animate().translationY(0f).setDuration(overlaySpring.durationMillis())
                .setUpdateListener(animation -> fadeTo(animation.getAnimatedFraction()))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onShowEnd();
                    }
                });
    }

    /** Slides the popover out in that direction (faster the faster it was flung), then closes it. */
    public void animateOut(FlingEvent direction, double velocity) {
        long duration = overlaySpring.durationMillis();
        if (velocity > 0) {
            // A fling shortens the slide to the time the view's height takes at that speed, kept
            // between 80 ms and the spring duration: a height of 2000 at 8000 px/s gives 250 ms,
            // while 40000 px/s gives 50 ms, raised to 80; a velocity of 0 keeps the spring
            // duration.
            duration = Math.max(80L, Math.min(duration, Math.round(getHeight() * 1000.0 / velocity)));
        }
        content.animate().translationY(offscreen(direction)).setDuration(duration)
                .setUpdateListener(animation -> fadeTo(1f - animation.getAnimatedFraction()))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (dismissHandler != null) {
                            dismissHandler.handleDismiss();
                        }
                    }
                });
    }

    private void onShowEnd() {
        if (animationCompleteCallback != null) {
            animationCompleteCallback.onAnimationComplete();
        }
    }

    private void fadeTo(float fraction) {
        if (shouldFade) {
            backgroundDrawable.setAlpha(Math.round(SCRIM_ALPHA * fraction));
        }
    }

    private float offscreen(FlingEvent direction) {
        // Before layout the height is 0, so the screen height is used to keep the content fully
        // off screen.
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        return direction == FlingEvent.UP ? -height : height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dy = event.getY() - downY;
            // Once set, dragging stays true until the next down or release, and returning true
            // routes the rest of the gesture to onTouchEvent.
            dragging = Math.abs(dy) > touchSlop && flingHelper.allows(dy > 0 ? FlingEvent.DOWN : FlingEvent.UP);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move in a direction that is not allowed leaves the content where it last was.
                if (flingHelper.allows(dy > 0 ? FlingEvent.DOWN : FlingEvent.UP)) {
                    content.setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second; the tracker is recycled here and obtained
                // again on the next gesture.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                release(dy, velocityY);
                return true;
            default:
                return true;
        }
    }

    private void release(float dy, float velocityY) {
        FlingEvent direction = dy > 0 ? FlingEvent.DOWN : FlingEvent.UP;
        // Math.max(1, ...) keeps both thresholds above zero before layout; with content 1000 px
        // high, a drag past 500 px closes, and a fast fling needs only 25 px.
        boolean farEnough = Math.abs(dy) > dismissThreshold * Math.max(1, content.getHeight());
        boolean flung = Math.abs(velocityY) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 10
                && Math.abs(dy) > dragThreshold * Math.max(1, content.getHeight()) * 0.1;
        // A plain PopoverHandler never vetoes the close; a PopoverDismissHandler can refuse it
        // through onFling.
        boolean mayClose = !(dismissHandler instanceof PopoverDismissHandler)
                || ((PopoverDismissHandler) dismissHandler).onFling(0f, velocityY, direction);
        if ((farEnough || flung) && flingHelper.allows(direction) && mayClose) {
            animateOut(direction, Math.abs(velocityY));
        } else {
            // Clearing both listeners keeps an earlier slide's fade and dismiss callbacks from
            // running at the end of this settle.
            content.animate().translationY(0f).setDuration(overlaySpring.durationMillis()).setUpdateListener(null).setListener(null);
        }
    }
}
