/*
 * Keeps a WatchAndMoreOverlayBottomSheetView in step with its sheet's movement. State changes set
 * the view's expanded flag and a release clears it. Each slide moves the scroll controller to the
 * sheet's y and translates the plugin controller toward the expanded or collapsed offset.
 */
package app.feed;

import android.view.View;

import com.facebook.video.watchandmore.WatchAndMoreOverlayBottomSheetView;

public final class WatchAndMoreOverlayCallback extends SheetBehaviorCallback {
    public final WatchAndMoreOverlayBottomSheetView view;
    @Override
    public final void onStateChanged(final View view, final DialogBehavior behavior) {
        super.onStateChanged(view, behavior);
        WatchAndMoreOverlayBottomSheetView info;
        boolean expanded;
        // expanded is true only when the reported behavior is the same object as the view's
        // expandedBehavior, compared by reference.
        if (behavior == (info = this.view).expandedBehavior) {
            expanded = true;
        }
        else {
            expanded = false;
        }
        info.expanded = expanded;
    }

    @Override
    public final void onViewReleased(final View view) {
        super.onViewReleased(view);
        this.view.expanded = false;
    }

    @Override
    public final void onSlide(final View view, final int n) {
        // Fractional y is truncated by the cast.
        final int n2 = (int)view.getY();
        final WatchAndMoreScrollController scrollController = this.view.scrollController;
        if (scrollController != null) {
            scrollController.setOffset(n2);
            final WatchAndMoreScrollController watchAndMoreScrollController = this.view.scrollController;
            watchAndMoreScrollController.scrollTo(0.0F, n2 - watchAndMoreScrollController.currentOffset());
        }
        // Without both behaviors or a plugin controller, no translation is applied.
        if (this.view.collapsedBehavior != null && this.view.expandedBehavior != null) {
            if (this.view.pluginController == null) {
                return;
            }
            // Example: n = 1000 and a collapsed offset of 300 give a threshold of 700; y = 650 is
            // above it and uses the expanded offset, while y = 750 uses the collapsed offset, but
            // only when allowCollapse is set.
            if (view.getY() < n - this.view.collapsedBehavior.getOffset(view, n)) {
                this.view.pluginController.setTranslation(this.view.expandedBehavior.getOffset(view, n) - (int)this.view.contentView.getY());
            }
            else {
                final WatchAndMoreOverlayBottomSheetView view2 = this.view;
                if (!view2.allowCollapse) {
                    return;
                }
                view2.pluginController.setTranslation(this.view.collapsedBehavior.getOffset(view, n) - (int)this.view.contentView.getY());
            }
        }
    }
    
    public WatchAndMoreOverlayCallback(final WatchAndMoreOverlayBottomSheetView view) {
        this.view = view;
    }
}
