// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): plays a Keyframes
// document over its length with a ValueAnimator and draws it as one solid shape in the document's fill colour,
// as wide as the play has gone.
package app.feed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

public class RenderableLayer extends Drawable implements AnimationPlayer, ValueAnimator.AnimatorUpdateListener {
    /** The frames the layer draws and the timer that measures them. */
    public static final class Frames {
        public final AnimationTimer timer;

        Frames(AnimationTimer timer) {
            this.timer = timer;
        }
    }

    public final KeyframesDocument document;
    public final Frames drawable;
    private final ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public RenderableLayer(KeyframesDocument document) {
        this.document = document;
        this.drawable = new Frames(new AnimationTimer(document.frameRate));
        paint.setColor(document.fillColor);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(document.getDurationMs());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    public void addListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    @Override
    public void start() {
        if (animator.isPaused()) {
            animator.resume();
        } else {
            animator.start();
        }
    }

    @Override
    public void pause() {
        animator.pause();
    }

    @Override
    public AnimationPlayer setRepeatCount(int count) {
        // The count is the total number of plays, while ValueAnimator counts repeats after the
        // first, so 3 becomes 2 and plays three times, 0 and 1 both play once, and
        // Integer.MAX_VALUE maps to INFINITE and plays until paused.
        animator.setRepeatCount(count == Integer.MAX_VALUE ? ValueAnimator.INFINITE : Math.max(0, count - 1));
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        progress = valueAnimator.getAnimatedFraction();
        drawable.timer.onFrame(SystemClock.uptimeMillis());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return document.canvasWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return document.canvasHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
