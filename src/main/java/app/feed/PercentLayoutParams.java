package app.feed;

import android.view.ViewGroup;

/**
 * Holds the original width and height of a view, with flags telling whether a dimension was
 * computed from the aspect ratio.
 */
public final class PercentLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Set by applyPercentSizes when it wrote this dimension from the ratio; cleared by
     * restoreOriginalParams.
     */
    public boolean heightFromRatio;
    public boolean widthFromRatio;

    public PercentLayoutParams() {
        super(0, 0);
    }
}
