/*
 * Supplies a view outline shaped as a rounded rectangle, inset evenly from the view's edges by a
 * fixed amount.
 */
package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider2 extends ViewOutlineProvider {
    public final int inset;
    public final int rad;

    public RoundRectOutlineProvider2(int inset, int rad) {
        this.inset = inset;
        this.rad = rad;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The outline is recomputed from the view's current size, so an inset of 2 on a 100 by 50
        // view gives bounds 2,2 to 98,48.
        outline.setRoundRect(inset, inset, view.getWidth() - inset, view.getHeight() - inset, rad);
    }
}
