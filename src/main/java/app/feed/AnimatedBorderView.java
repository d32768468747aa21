/*
 * Draws a moving stroke along a border shape that subclasses supply through buildPath. A glow made
 * of halo, shadow and secondary strokes is drawn under it, and that glow is rendered once into a
 * pooled bitmap. onLayout rebuilds the path and its measured length whenever the padded bounds
 * change, and drops the cached bitmap so that onDraw renders it again. While isRunning is set,
 * onDraw combines offsets and a length written by animator update listeners into two fractions of
 * the path, and draws the piece between them; otherwise it strokes the whole path. Listeners are
 * attached in onAttachedToWindow and removed on detach.
 */
package app.feed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.facebook.lasso.R;

import X.BitmapReference;
import X.BitmapPool;

/**
 * Subclasses provide only the shape; all animation state, paints and drawing are kept here.
 */
public abstract class AnimatedBorderView extends View {
    public static final ColorUsage primaryColor = ColorUsage.SURFACE_BACKGROUND_FIX_ME;
    public static final ColorUsage secondaryColor = primaryColor;
    public static final ColorUsage shadowColor = ColorUsage.BLACK_FIX_ME;
    /**
     * Cleared by startMarching once the animators have been started.
     */
    public boolean animationPending;
    public final ValueAnimator collapseAnimator;
    /**
     * Built by onLayout from the padded bounds; onDraw draws nothing while it is null or empty.
     */
    public Path borderPath;
    /**
     * Set by LengthUpdateListener to the absolute animated value. It is added to both the start
     * and the end of the drawn segment, so it moves the whole segment instead of resizing it.
     */
    public float animatedLength;
    /**
     * Set by OffsetUpdateListener, which is attached to trailingDashAnimator; it feeds only the
     * start of the drawn segment.
     */
    public float animatedOffset;
    public final Paint bitmapPaint = new Paint();
    /**
     * Equals strokeWidth after construction; used for the primary paint and counted twice in the
     * halo width.
     */
    public float innerStrokeWidth;
    public final RectF boundsRect = new RectF();
    /**
     * Holds the pre-rendered glow strokes. It is closed and nulled when the bounds change, closed
     * on detach, and reacquired in onDraw when it is missing, invalid or recycled.
     */
    public BitmapReference cachedBitmap;
    public BitmapPool bitmapPool = BitmapPoolFactory.getInstance(ServiceLocator2.get(getContext()));
    public final ValueAnimator expandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** The expand animator, under the name the delayed start reads it by. */
    public final ValueAnimator animator = expandAnimator;
    /**
     * Scratch path reused every frame; getSegment appends to it, so onDraw resets it after
     * drawing.
     */
    public final Path firstSegment = new Path();
    public final ValueAnimator lengthAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public float leadingOffset;
    public final ValueAnimator leadingDashAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final Paint primaryPaint;
    /**
     * Measured path length truncated to whole pixels; onDraw multiplies it by the segment
     * fractions.
     */
    public int pathLength;
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Makes repeated startMarching or stopMarching calls no-ops, and tells onDraw whether to draw
     * a moving segment or the whole path.
     */
    public boolean isRunning;
    public float baseOffset;
    public final Paint haloPaint;
    /**
     * Doubled and added to strokeWidth to size the shadow and halo strokes.
     */
    public int glowWidth;
    public float strokeWidth;
    public final ValueAnimator trailingDashAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public float trailingOffset;
    public final Paint secondaryPaint;
    public final Path secondSegment = new Path();
    /**
     * A no-argument Handler uses the looper of the thread that constructs the view; stopMarching
     * removes both delayed runnables from it.
     */
    public final Handler handler = new Handler();
    public final Paint shadowPaint;
    public final Runnable delayedStart = new InchwormStartRunnable2(this);
    public final Runnable delayedStop = new InchwormStartRunnable(this);

    /**
     * Called from onLayout with the padded content bounds each time they change. The returned path
     * is measured as it is, without forcing it closed.
     */
    public abstract Path buildPath(RectF rectF);

    /**
     * Alpha 255 is opaque, 153 is 60%, 51 is 20% and 12 is about 5%.
     */
    public static Paint createPaint(int color, float width, int alpha) {
        // Anti-aliased stroke paint; setAlpha runs after setColor, so the given alpha replaces the
        // alpha channel of the color.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    // Returns a rect with the given width/height ratio, centered inside the given bounds.
    public static final RectF insetToAspect(RectF rectF, float aspectRatio) {
        float width = rectF.width();
        float height = rectF.height();
        RectF result = new RectF(rectF);
        // A ratio wider than the bounds keeps the full width and centers a shorter height. For
        // example, 200x100 bounds with ratio 4 give height 50 and move the top down 25. Otherwise
        // the full height is kept and a narrower width is centered. A zero height also takes this
        // else branch and yields zero width.
        if (aspectRatio > width / height) {
            float fittedHeight = width / aspectRatio;
            float top = result.top + ((height - fittedHeight) / 2.0f);
            result.top = top;
            result.bottom = top + fittedHeight;
        } else {
            float fittedWidth = rectF.height() * aspectRatio;
            float left = result.left + ((width - fittedWidth) / 2.0f);
            result.left = left;
            result.right = left + fittedWidth;
        }
        return result;
    }

    /**
     * Removes the listeners added in onAttachedToWindow. Without it, reattaching would stack
     * duplicate listeners. The dash and length animators get only update listeners, so only those
     * are cleared for them.
     */
    private void clearAnimationListeners() {
        this.expandAnimator.removeAllUpdateListeners();
        this.expandAnimator.removeAllListeners();
        this.collapseAnimator.removeAllUpdateListeners();
        this.collapseAnimator.removeAllListeners();
        this.leadingDashAnimator.removeAllUpdateListeners();
        this.trailingDashAnimator.removeAllUpdateListeners();
        this.lengthAnimator.removeAllUpdateListeners();
    }

    /**
     * Starts the two looping dash animators and the expand animator. The collapse and length
     * animators are not started here.
     */
    public final void startMarching() {
        if (this.isRunning) {
            return;
        }
        this.isRunning = true;
        this.leadingDashAnimator.start();
        this.trailingDashAnimator.start();
        this.expandAnimator.start();
        this.animationPending = false;
    }

    /**
     * Cancels all five animators and both pending runnables, then invalidates. With isRunning now
     * false, the next onDraw strokes the full path.
     */
    public final void stopMarching() {
        if (!this.isRunning) {
            return;
        }
        this.isRunning = false;
        Animator animator = this.expandAnimator;
        if (animator != null) {
            animator.cancel();
        }
        Animator animator2 = this.collapseAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        Animator animator3 = this.leadingDashAnimator;
        if (animator3 != null) {
            animator3.cancel();
        }
        Animator animator4 = this.trailingDashAnimator;
        if (animator4 != null) {
            animator4.cancel();
        }
        Animator animator5 = this.lengthAnimator;
        if (animator5 != null) {
            animator5.cancel();
        }
        this.handler.removeCallbacks(this.delayedStart);
        this.handler.removeCallbacks(this.delayedStop);
        invalidate();
    }

    /**
     * Stroke widths and colors come from styled attributes. Their defaults are a dimension
     * resource and theme-resolved colors.
     */
    public AnimatedBorderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.collapseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        float dimension = context.getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.ANIMATED_BORDER_VIEW, defStyleAttr, 0);
        int defaultPrimary = ColorResolver3.resolveColor(context, primaryColor);
        int defaultSecondary = ColorResolver3.resolveColor(context, secondaryColor);
        int shadowArgb = ColorResolver3.resolveColor(context, shadowColor);
        this.strokeWidth = attributes.getDimensionPixelSize(3, (int) dimension);
        int color = attributes.getColor(2, defaultPrimary);
        int color2 = attributes.getColor(4, defaultSecondary);
        shadowArgb = attributes.getColor(0, shadowArgb);
        // The default glow is the base dimension divided by 1.2 and truncated; 6px gives 5px.
        this.glowWidth = attributes.getDimensionPixelSize(1, (int) (dimension / 1.2f));
        this.innerStrokeWidth = this.strokeWidth;
        this.primaryPaint = createPaint(color, this.innerStrokeWidth, 255);
        this.secondaryPaint = createPaint(color2, this.strokeWidth, 153);
        // The shadow is stroke plus twice the glow width: stroke 6 and glow 5 give 16px at alpha
        // 51.
        this.shadowPaint = createPaint(shadowArgb, this.strokeWidth + (this.glowWidth << 1), 51);
        // The halo adds twice the inner stroke on top: 6 + 10 + 12 = 28px at alpha 12. It is drawn
        // first, so the widest and faintest stroke lies at the bottom.
        this.haloPaint = createPaint(ColorResolver3.resolveColor(context, ColorUsage.BLACK_FIX_ME), this.strokeWidth + (this.glowWidth << 1) + (this.innerStrokeWidth * 2.0f), 12);
        // Recycled only after every attribute has been read; reading a recycled TypedArray throws.
        attributes.recycle();
        this.expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.expandAnimator.setDuration(1500L);
        this.collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.collapseAnimator.setDuration(1500L);
        this.leadingDashAnimator.setInterpolator(new LinearInterpolator());
        // The dash animators loop forever with linear timing, so the segment moves at a constant
        // speed until stopMarching cancels them.
        this.leadingDashAnimator.setDuration(3000L);
        this.leadingDashAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.trailingDashAnimator.setInterpolator(new LinearInterpolator());
        this.trailingDashAnimator.setDuration(3000L);
        this.trailingDashAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.lengthAnimator.setInterpolator(new DecelerateInterpolator());
        this.lengthAnimator.setDuration(1000L);
        // A hardware layer keeps the per-frame redraws of the moving segment on the GPU.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.isRunning = false;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first means an attach after an earlier attach still ends up with exactly one
        // listener of each kind.
        clearAnimationListeners();
        this.expandAnimator.addUpdateListener(new InchwormUpdateListener(this));
        this.expandAnimator.addListener(new ExpandAnimatorListener(this));
        this.collapseAnimator.addUpdateListener(new CollapseUpdateListener(this));
        this.collapseAnimator.addListener(new DelayedHideAnimatorListener(this));
        this.leadingDashAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        this.trailingDashAnimator.addUpdateListener(new OffsetUpdateListener(this));
        this.lengthAnimator.addUpdateListener(new LengthUpdateListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimationListeners();
        // The field is left set after closing; onDraw's validity checks decide whether a new
        // bitmap is needed.
        BitmapReference.closeSafely(this.cachedBitmap);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            RectF rectF = new RectF(paddingLeft, paddingTop, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            RectF currentBounds = this.boundsRect;
            // Path, length and bitmap are rebuilt only when the padded bounds really differ, so a
            // layout pass with the same bounds keeps the cached bitmap.
            if (currentBounds == null || !currentBounds.equals(rectF)) {
                this.boundsRect.set(rectF);
                BitmapReference.closeSafely(this.cachedBitmap);
                this.cachedBitmap = null;
                this.borderPath = buildPath(rectF);
                this.pathMeasure.setPath(this.borderPath, false);
                // Truncation drops the fractional pixel, so the drawn segment can stop just short
                // of the exact path end.
                this.pathLength = (int) this.pathMeasure.getLength();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        boolean hasUsableBitmap;
        // Nothing is drawn before the first layout has built a non-empty path.
        if (this.borderPath != null && !this.borderPath.isEmpty()) {
            BitmapReference cachedReference = this.cachedBitmap;
            if (cachedReference == null || !cachedReference.isValid() || this.cachedBitmap.get() == null) {
                hasUsableBitmap = false;
            } else {
                // XOR with true negates: a recycled bitmap counts as unusable.
                hasUsableBitmap = true ^ ((Bitmap) this.cachedBitmap.get()).isRecycled();
            }
            // The static halo, shadow and secondary strokes are rendered once into a cached bitmap.
            if (!hasUsableBitmap) {
                // The bitmap covers the whole view and is drawn at 0,0. This lines it up with path
                // coordinates, which already include the padding.
                this.cachedBitmap = this.bitmapPool.get(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas((Bitmap) this.cachedBitmap.get());
                bitmapCanvas.drawPath(this.borderPath, this.haloPaint);
                bitmapCanvas.drawPath(this.borderPath, this.shadowPaint);
                bitmapCanvas.drawPath(this.borderPath, this.secondaryPaint);
            }
            canvas.drawBitmap((Bitmap) this.cachedBitmap.get(), 0.0f, 0.0f, this.bitmapPaint);
            // When idle, the full path is stroked with the primary paint over the glow.
            if (!this.isRunning) {
                canvas.drawPath(this.borderPath, this.primaryPaint);
                return;
            }
            // Only the fractional parts matter, so the segment wraps around the path as the values
            // grow. For example, start 1.25 and end 1.6 on a 400px path give a segment from 100 to
            // 240.
            float start = this.baseOffset + this.animatedOffset + this.animatedLength;
            float end = this.leadingOffset + this.trailingOffset + this.animatedLength;
            float startFraction = start - ((float) Math.floor(start));
            float endFraction = end - ((float) Math.floor(end));
            // Equal fractions also take the wrap branch.
            if (startFraction < endFraction) {
                this.pathMeasure.getSegment(this.pathLength * startFraction, this.pathLength * endFraction, this.firstSegment, true);
                // The zero-length rLineTo adds an operation to the extracted segment so that older
                // platform releases render it on a hardware-accelerated canvas.
                this.firstSegment.rLineTo(0.0f, 0.0f);
            } else {
                // The segment wraps past the end of the path, so it is drawn in two pieces.
                this.pathMeasure.getSegment(this.pathLength * startFraction, this.pathLength * 1.0f, this.secondSegment, true);
                this.firstSegment.rLineTo(0.0f, 0.0f);
                // For example, start 0.8 and end 0.1 on a 400px path draw 320 to 400 and 0 to 40.
                this.pathMeasure.getSegment(0.0f, this.pathLength * endFraction, this.firstSegment, true);
                this.secondSegment.rLineTo(0.0f, 0.0f);
            }
            if (!this.firstSegment.isEmpty()) {
                canvas.drawPath(this.firstSegment, this.primaryPaint);
                // Reset after drawing because the next getSegment would otherwise append to this
                // frame's segment.
                this.firstSegment.reset();
            }
            if (!this.secondSegment.isEmpty()) {
                canvas.drawPath(this.secondSegment, this.primaryPaint);
                this.secondSegment.reset();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Only this view's own visibility change stops the animation; an ancestor's does not.
        if (view == this && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            stopMarching();
        }
    }
}
