/*
 * Draws a white, anti-aliased stroked arc that sweeps clockwise from the top of the view by angle
 * degrees. initPaint takes the stroke width and the overall size from two dimension resources;
 * setAngle stores the sweep, and onDraw draws it.
 */
package com.facebook.musicplayer.animations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;

public class ProgressCircle extends View {
    public float angle;
    public RectF arcBounds;
    public float arcSize;
    public Paint paint;
    public float strokeWidth;

    public ProgressCircle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaint();
    }

    public ProgressCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    public ProgressCircle(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        float dimension = getResources().getDimension(R.dimen.ad_interfaces_feedback_divider_vertical_margin);
        float dimension2 = getResources().getDimension(R.dimen.camera_text_overlay_edit_text_bottom_margin);
        this.strokeWidth = dimension;
        // Size minus two strokes. For example, a size of 40 and a stroke of 4 give an arcSize of
        // 32, so the bounds run from 2 to 38, and with half a stroke on each side the drawing
        // covers 0 to 40.
        this.arcSize = dimension2 - (this.strokeWidth * 2.0f);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        // -1 is the color int 0xFFFFFFFF, opaque white.
        this.paint.setColor(-1);
        // Inset the arc by half the stroke width so the stroke stays inside the view.
        this.arcBounds = new RectF(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f, this.arcSize + ((this.strokeWidth * 3.0f) / 2.0f), this.arcSize + ((this.strokeWidth * 3.0f) / 2.0f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setAngle(360) stores 0, so this check only catches 360 written directly to the public
        // field.
        if (this.angle != 360.0f) {
            canvas.drawArc(this.arcBounds, 270.0f, this.angle, false, this.paint);
        }
    }

    public void setAngle(float degrees) {
        // Java's % keeps the sign: setAngle(-90) stores -90, which sweeps counter-clockwise, and
        // 450 becomes 90.
        this.angle = degrees % 360.0f;
    }

    public float getAngle() {
        return this.angle;
    }
}
