package app.feed;

import android.view.View;

/** A bottom-sheet anchor that shows a fixed height of the sheet, in pixels. */
public final class FixedHeightBehavior implements DialogBehavior {
    public final int heightPx;

    public FixedHeightBehavior(int heightPx) {
        this.heightPx = heightPx;
    }

    @Override
    public int getAnchorHeight(View sheet) {
        return this.heightPx;
    }
}
