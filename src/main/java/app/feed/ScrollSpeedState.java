/*
 * Holds the last seen top and bottom edges and timestamp from which DisplayUpdateRunnable derives
 * speed in pixels per second; visibleRect is reused scratch space.
 */
package app.feed;

import android.graphics.Rect;

/**
 * Tracks scroll velocity (speed) for a single view.
 */
public final class ScrollSpeedState {
    public int lastBottom;
    public int lastTop;
    public int speed;
    public long lastTimeMillis;
    public final Rect visibleRect = new Rect(0, 0, 0, 0);
    public final DelightsFrequencyLimiter owner;

    public ScrollSpeedState(final DelightsFrequencyLimiter owner) {
        this.owner = owner;
    }
}
