package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller that snaps its target to one edge (a ScrollSnapMode value) and takes its speed
 * from getMillisecondsPerPixel; an offset in pixels is added to where the target stops.
 */
public class SmoothScroller extends LinearSmoothScroller {
    public final int snapMode;
    public final int offsetPx;

    public SmoothScroller(Context context, int snapMode, int offsetPx) {
        super(context);
        this.snapMode = snapMode;
        this.offsetPx = offsetPx;
    }

    public float getMillisecondsPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return getMillisecondsPerPixel(displayMetrics);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return snapMode;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return snapMode;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offsetPx;
    }
}
