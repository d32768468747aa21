/*
 * Outlines a view as a rounded rectangle inset equally on every side, with a fixed corner radius
 * and an outline alpha of 0.5.
 */
package app.feed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetRoundRectOutline extends ViewOutlineProvider {
    public final int inset;
    public final int radius;

    public InsetRoundRectOutline(int inset, int radius) {
        this.inset = inset;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setAlpha(0.5f);
        int edge = this.inset;
        // An inset of 4 on a 100 by 60 view gives the rectangle 4,4 to 96,56.
        outline.setRoundRect(edge, edge, view.getWidth() - this.inset, view.getHeight() - this.inset, this.radius);
    }
}
