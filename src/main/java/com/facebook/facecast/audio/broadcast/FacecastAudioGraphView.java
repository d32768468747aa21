/*
 * Draws audio level data as filled, smoothed shapes. Each inner list in graphData is one series of
 * points. Each series is drawn as a path: it starts on the bottom edge under the first point, runs
 * through every point with cubic segments, runs along the bottom edge to the right side of the
 * view, and then closes. The shared field currentPoints holds the series being drawn, and the
 * index helpers read from it.
 */
package com.facebook.facecast.audio.broadcast;

import app.feed.ColorResolver;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public class FacecastAudioGraphView extends View {
    public ArrayList currentPoints;
    public ArrayList graphData;
    public boolean isPaused;
    public final Paint linePaint;
    public final Path linePath;

    @Override
    public int getBaseline() {
        // Dividing by 1 leaves the full height, so the baseline is the bottom edge of the view,
        // where every shape starts and ends.
        return getHeight() / 1;
    }

    public FacecastAudioGraphView(Context context) {
        this(context, (AttributeSet) null);
    }

    public FacecastAudioGraphView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Each point is a Pair of Doubles (x, y) in view coordinates, read from currentPoints, which
     * onDraw sets to the series being drawn.
     */
    private float getXValue(int i) {
        return ((Double) ((Pair) this.currentPoints.get(i)).first).floatValue();
    }

    private float getYValue(int i) {
        return ((Double) ((Pair) this.currentPoints.get(i)).second).floatValue();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList arrayList = this.graphData;
        // Nothing is drawn while isPaused is true, which it is from construction onward, or while
        // no data has been set.
        if (arrayList != null && !this.isPaused && arrayList != null) {
            int height = getBaseline();
            Iterator it = this.graphData.iterator();
            while (it.hasNext()) {
                this.currentPoints = (ArrayList) it.next();
                // Null or empty series are skipped, because every later index lookup, including
                // getXValue(0), needs at least one point.
                if (this.currentPoints == null || this.currentPoints.isEmpty()) {
                    continue;
                }
                this.linePath.reset();
                // The path starts on the bottom edge under the first point, then rises to that
                // point, so the filled area hangs from the curve down to the baseline.
                this.linePath.moveTo(getXValue(0), (float) height);
                ArrayList arrayList2 = this.currentPoints;
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    this.linePath.lineTo(getXValue(0), getYValue(0));
                    int i = 0;
                    // Smooth the curve using the neighbouring points as tangents.
                    while (i < this.currentPoints.size() - 1) {
                        float xValue = getXValue(i);
                        float yValue = getYValue(i);
                        int i2 = i + 1;
                        float xValue2 = getXValue(i2);
                        float yValue2 = getYValue(i2);
                        int i3 = i - 1;
                        float xValue3 = xValue2 - getXValue(clampIndex(i3));
                        float yValue3 = yValue2 - getYValue(clampIndex(i3));
                        int i4 = i + 2;
                        float xValue4 = getXValue(clampIndex(i4)) - xValue;
                        float yValue4 = getYValue(clampIndex(i4)) - yValue;
                        // Control points are offset by 0.15 times the span between the
                        // neighbouring points. For example, with points (0,50), (10,40) and
                        // (20,60) at i=0: the first control point is (0+1.5, 50-1.5) = (1.5,
                        // 48.5), the second is (10-3, 40-1.5) = (7, 38.5), and the segment ends at
                        // (10, 40).
                        this.linePath.cubicTo((xValue3 * 0.15f) + xValue, yValue + (yValue3 * 0.15f), xValue2 - (xValue4 * 0.15f), yValue2 - (yValue4 * 0.15f), xValue2, yValue2);
                        i = i2;
                    }
                }
                // The shape closes along the baseline from the right edge of the view, not from
                // the last point's x, back to the spot under the first point.
                this.linePath.lineTo((float) getWidth(), (float) height);
                this.linePath.lineTo(getXValue(0), (float) height);
                this.linePath.close();
                canvas.drawPath(this.linePath, this.linePaint);
            }
        }
    }

    /**
     * Keeps the given list itself, not a copy, and the change shows at the next onDraw.
     */
    public void setData(ArrayList arrayList) {
        this.graphData = arrayList;
    }

    public void setPaintColorResource(int i) {
        this.linePaint.setColor(ColorResolver.getColor(getContext(), i));
    }

    public FacecastAudioGraphView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.linePath = new Path();
        this.linePaint = new Paint();
        this.isPaused = true;
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(ColorResolver3.getColor(getContext(), ColorUsage.WHITE_ALPHA80_FIX_ME));
    }

    /**
     * Clamps an index into 0..size-1 so that the first and last segments reuse the end point as
     * their outer neighbour; with 3 points, index -1 gives 0 and index 3 gives 2.
     */
    private int clampIndex(int i) {
        AbstractCollection abstractCollection = this.currentPoints;
        if (abstractCollection != null && i > abstractCollection.size() - 1) {
            return this.currentPoints.size() - 1;
        }
        if (i < 0) {
            return 0;
        }
        return i;
    }
}
