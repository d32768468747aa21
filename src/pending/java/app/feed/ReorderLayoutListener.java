/*
 * Runs once after the reorder view's next global layout: it scrolls A0A to the scrollOffset held
 * in A0C, restarts spring A07 from 0 toward 1, then removes itself from A09's observer.
 */
package app.feed;

import android.view.ViewTreeObserver;

import com.facebook.widget.mediareorderview.ImagesReorderView;

public final class ReorderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImagesReorderView reorderView;

    public ReorderLayoutListener(ImagesReorderView view) {
        reorderView = view;
    }

    @Override
    public final void onGlobalLayout() {
        reorderView.A0A.scrollTo(0, reorderView.A0C.scrollOffset);
        Spring progressEvent = reorderView.A07;
        progressEvent.setCurrentValue(0.0);
        progressEvent.setEndValue(1.0);
        ButtonStyler.removeGlobalLayoutListener(reorderView.A09, this);
    }
}
