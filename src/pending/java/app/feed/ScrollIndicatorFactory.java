/*
 * Creates a scroll indicator for each request from the stored size, scale and padding, plus the
 * caller's duration and direction flag.
 */
package app.feed;

import android.content.Context;

public final class ScrollIndicatorFactory implements IndicatorFactory {
    public final float scale;
    /**
     * Size is the only mutable field; a change affects indicators created afterwards.
     */
    public int size;
    public final int padding;

    public ScrollIndicatorFactory(int size, float scale, int padding) {
        this.size = size;
        this.scale = scale;
        this.padding = padding;
    }

    @Override
    public final Indicator create(Context context, int duration, boolean rtl) {
        return new ScrollIndicator(duration, rtl, this.size, this.scale, this.padding);
    }
}
