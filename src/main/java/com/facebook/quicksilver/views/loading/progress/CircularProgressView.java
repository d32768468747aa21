/*
 * Draws a white, 8-pixel anti-aliased ring arc that starts at the top and sweeps currentAngle
 * degrees clockwise. onDraw reads only currentAngle, so the other fields affect drawing only once
 * code sets currentAngle from them and redraws the view.
 */
package com.facebook.quicksilver.views.loading.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring whose arc grows to the progress's share of the maximum. */
public class CircularProgressView extends View {
    public ValueAnimator animator;
    /**
     * In degrees: 360 draws the full ring and 0 draws nothing.
     */
    public float currentAngle;
    public float targetAngle;
    public int maxProgress = 100;
    public int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 4-pixel inset is half the stroke width, so the stroke stays inside the view's edges.
        bounds.set(4f, 4f, getWidth() - 4f, getHeight() - 4f);
        // -90 degrees is the 12 o'clock point; with useCenter false an open arc is drawn, not a
        // wedge, so 180 draws the right half of the ring.
        canvas.drawArc(bounds, -90f, currentAngle, false, paint);
    }
}
