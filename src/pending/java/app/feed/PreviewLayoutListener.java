/*
 * Places a child at its rect moved by the offsets, keeping its size, then requests a container
 * layout update.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

public final class PreviewLayoutListener implements ChildLayoutListener {
    public final ViewContext container;

    public PreviewLayoutListener(ViewContext carouselViewContext) {
        this.container = carouselViewContext;
    }

    @Override
    public final void onChildLayout(View view, Rect rect, int offsetX, int offsetY) {
        // For example, rect 10,20 to 110,70 with offsets 5 and 5 gives position 15,25 and size 100
        // by 50.
        this.container.layoutChild(view, (rect.left + offsetX) + 0, (rect.top + offsetY) + 0, rect.right - rect.left, rect.bottom - rect.top);
        this.container.requestLayoutUpdate();
    }
}
