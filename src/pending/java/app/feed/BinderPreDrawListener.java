/*
 * Pre-draw listener that hands each pass to RecyclerBinder2.handlePreDraw for its binder;
 * returning true lets the frame draw.
 */
package app.feed;

import android.view.ViewTreeObserver;

public final class BinderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final RecyclerBinder2 binder;

    public BinderPreDrawListener(final RecyclerBinder2 RecyclerBinder2) {
        this.binder = RecyclerBinder2;
    }

    public final boolean onPreDraw() {
        RecyclerBinder2.handlePreDraw(this.binder);
        return true;
    }
}
