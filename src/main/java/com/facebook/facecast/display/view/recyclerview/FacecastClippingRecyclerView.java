/*
 * RecyclerView that fades its edges by drawing gradient rectangles with DST_IN over the content it
 * has already drawn. Each edge has a size setter, which rebuilds that edge's paint or drops it
 * when the size is not positive, and a flag setter. An edge is masked only when clipping is on,
 * its flag is set and it has a positive size and a paint. setClipping switches to a hardware layer
 * so the mask works on this view's own pixels, and isOpaque reports false while clipping.
 */
package com.facebook.facecast.display.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FacecastClippingRecyclerView extends RecyclerView {
    public Paint mBottomGradientPaint;
    public float mBottomGradientSize;
    public boolean mClipping;
    public boolean mDrawBottomGradient;
    public boolean mDrawLeftGradient;
    public boolean mDrawRightGradient;
    public boolean mDrawTopGradient;
    public Paint mLeftGradientPaint;
    public float mLeftGradientSize;
    public Paint mRightGradientPaint;
    public float mRightGradientSize;
    public Paint mTopGradientPaint;
    public float mTopGradientSize;

    public FacecastClippingRecyclerView(Context context) {
        this(context, null);
    }

    public FacecastClippingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastClippingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Paint that fades out already drawn content (DST_IN) along a linear gradient
    public static Paint createGradientPaint(float f, float f2, int color, int color2) {
        // The gradient runs from (0, 0) to (f, f2) and CLAMP holds the end colors beyond it; under
        // DST_IN, color -1 (opaque white) keeps content and 0 (transparent) erases it.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setShader(new LinearGradient(0.0f, 0.0f, f, f2, color, color2, Shader.TileMode.CLAMP));
        return paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Children are drawn first so the masks below act on them.
        super.draw(canvas);

        if (this.mClipping) {
            if (this.mDrawLeftGradient && this.mLeftGradientSize > 0.0f && this.mLeftGradientPaint != null) {
                // The left paint goes from transparent at x = 0 to opaque at its size, so the
                // outer edge fades out fully.
                canvas.drawRect(0.0f, 0.0f, this.mLeftGradientSize, (float) getHeight(), this.mLeftGradientPaint);
            }

            if (this.mDrawTopGradient && this.mTopGradientSize > 0.0f && this.mTopGradientPaint != null) {
                canvas.drawRect(0.0f, 0.0f, (float) getWidth(), this.mTopGradientSize, this.mTopGradientPaint);
            }

            if (this.mDrawRightGradient && this.mRightGradientSize > 0.0f && this.mRightGradientPaint != null) {
                canvas.save();
                // The right and bottom paints start their gradient at 0, so the canvas is shifted
                // to the far edge: width 300 and size 40 mask x 260 to 300, opaque at 260 and
                // transparent at 300; restore undoes the shift before the next edge.
                canvas.translate(((float) getWidth()) - this.mRightGradientSize, 0.0f);
                canvas.drawRect(0.0f, 0.0f, this.mRightGradientSize, (float) getHeight(), this.mRightGradientPaint);
                canvas.restore();
            }

            if (this.mDrawBottomGradient && this.mBottomGradientSize > 0.0f && this.mBottomGradientPaint != null) {
                canvas.save();
                // Same shift for the bottom strip: height 500 and size 60 mask y 440 to 500.
                canvas.translate(0.0f, ((float) getHeight()) - this.mBottomGradientSize);
                canvas.drawRect(0.0f, 0.0f, (float) getWidth(), this.mBottomGradientSize, this.mBottomGradientPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public final boolean isOpaque() {
        // Faded edges let what lies behind show through, so the view cannot claim to be opaque
        // while clipping.
        return this.mClipping ? false : super.isOpaque();
    }

    public void setBottomGradient(float gradientSize) {
        // An unchanged size keeps the existing paint rather than building a new one.
        if (this.mBottomGradientSize != gradientSize) {
            this.mBottomGradientSize = gradientSize;
            if (gradientSize > 0.0f) {
                // Opaque at the top of the strip and transparent at its bottom, so content fades
                // toward the view's lower edge.
                this.mBottomGradientPaint = createGradientPaint(0.0f, gradientSize, -1, 0);
            } else {
                this.mBottomGradientPaint = null;
            }
        }
    }

    public void setClipping(boolean clipping) {
        if (this.mClipping != clipping) {
            this.mClipping = clipping;
            // Clipping needs a hardware layer so DST_IN only affects this view's content
            if (clipping) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                // Drops the offscreen layer when no masking is done.
                setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    public void setDrawBottomGradient(boolean drawBottomGradient) {
        // Only stores the flag; the change shows at the next draw, as nothing here invalidates.
        this.mDrawBottomGradient = drawBottomGradient;
    }

    public void setDrawLeftGradient(boolean drawLeftGradient) {
        this.mDrawLeftGradient = drawLeftGradient;
    }

    public void setDrawRightGradient(boolean drawRightGradient) {
        this.mDrawRightGradient = drawRightGradient;
    }

    public void setDrawTopGradient(boolean drawTopGradient) {
        this.mDrawTopGradient = drawTopGradient;
    }

    public void setLeftGradient(float gradientSize) {
        if (this.mLeftGradientSize != gradientSize) {
            this.mLeftGradientSize = gradientSize;
            if (gradientSize > 0.0f) {
                // Transparent at x = 0 to opaque at the size, fading the left edge.
                this.mLeftGradientPaint = createGradientPaint(gradientSize, 0.0f, 0, -1);
            } else {
                this.mLeftGradientPaint = null;
            }
        }
    }

    public void setRightGradient(float gradientSize) {
        if (this.mRightGradientSize != gradientSize) {
            this.mRightGradientSize = gradientSize;
            if (gradientSize > 0.0f) {
                // Opaque at the start of the strip to transparent at its end, which the draw shift
                // places at the right edge.
                this.mRightGradientPaint = createGradientPaint(gradientSize, 0.0f, -1, 0);
            } else {
                this.mRightGradientPaint = null;
            }
        }
    }

    public void setTopGradient(float gradientSize) {
        if (this.mTopGradientSize != gradientSize) {
            this.mTopGradientSize = gradientSize;
            if (gradientSize > 0.0f) {
                // Transparent at y = 0 to opaque at the size, fading the top edge.
                this.mTopGradientPaint = createGradientPaint(0.0f, gradientSize, 0, -1);
            } else {
                this.mTopGradientPaint = null;
            }
        }
    }
}
