/*
 * Classifies a view as HIDDEN, NOT_VISIBLE, BORDERLINE or VISIBLE from how much of it is on
 * screen: it must sit inside a scrolling container and show at least 90% of its width, and then
 * its visible height share is compared with areaThreshold and a band just below it. All
 * measurements go into one shared visibleRect, so each call overwrites what the last one left
 * there.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.hscrollrecyclerview.KeepAttachedHScrollRecyclerView;
import com.google.common.base.Preconditions;

/**
 * Determines video visibility based on screen position and actual view overlap.
 */
public final class ViewVisibilityCalculator {
    public PlayerOrigin lastState;
    public final Rect visibleRect = new Rect(0, 0, 0, 0);
    public double areaThreshold = 0.5;
    public final VisibilityConfigProvider visibilityConfigProvider;
    public final WindowInsetsProvider windowInsetsProvider;
    public int lastTop;

    public ViewVisibilityCalculator(VisibilityConfigProvider visibilityConfigProvider, WindowInsetsProvider windowInsetsProvider) {
        this.visibilityConfigProvider = visibilityConfigProvider;
        this.windowInsetsProvider = windowInsetsProvider;
        // lastTop starts at the screen's visible bottom, so the overlay adjustment in
        // computeVisibilityBucket stays off until the two differ.
        this.lastTop = windowInsetsProvider.screen.getVisibleBottom();
    }

    public static final ViewVisibilityCalculator create(InjectorContext injector){
      return new ViewVisibilityCalculator(VisibilityConfigProvider.get(injector), WindowInsetsProvider.get(injector));
    }

    /**
     * A view counts as shown only if it is attached (has a parent and window token), has an
     * ancestor that is a RecyclerView other than KeepAttachedHScrollRecyclerView, an AdapterView
     * or a NestedScrollView, and getGlobalVisibleRect reports some visible area.
     */
    public final boolean isHiddenInScroll(View view) {
        Rect currentVisibleRect = visibleRect;
        boolean hidden = true;
        if (view.getParent() != null && view.getWindowToken() != null) {
            ViewParent viewParent = view.getParent();
            // walk up to the nearest scrolling container
            while (viewParent != null) {
                if ((viewParent instanceof RecyclerView && !(viewParent instanceof KeepAttachedHScrollRecyclerView))
                        || viewParent instanceof AdapterView || viewParent instanceof NestedScrollView) {
                    break;
                }
                viewParent = viewParent.getParent();
            }
            if (viewParent != null && view.getGlobalVisibleRect(currentVisibleRect)) {
                hidden = false;
            }
            return hidden;
        }
        return hidden;
    }

    /**
     * Determines video view state based on visibility criteria.
     */
    public final Integer computeVisibilityBucket(final View view, final boolean isFullscreen) {
        if (isHiddenInScroll(view)) {
            return Constants.HIDDEN;
        }
        // check if view is visible horizontally
        view.getGlobalVisibleRect(this.visibleRect);
        int globalWidth = this.visibleRect.width();
        view.getHitRect(this.visibleRect);
        // Visible width over full hit-rect width; e.g. 540 of 600 pixels gives 0.9, which passes,
        // while 530 gives about 0.88 and falls through to NOT_VISIBLE.
        float percentageWidthVisible = (float) globalWidth / this.visibleRect.width();
        if (!(percentageWidthVisible < 0.9f)) {
            view.getGlobalVisibleRect(this.visibleRect);
            int visibleHeight = this.visibleRect.height();
            if (isFullscreen) {
                // Fullscreen trims the parts above the top offset and below the visible screen
                // bottom: rect 100..700 with offset 150 and bottom 650 gives 600 - 50 - 50 = 500.
                final int topDiff = this.visibilityConfigProvider.getTopOffset() - this.visibleRect.top;
                final int bottomDiff = this.visibleRect.bottom - this.windowInsetsProvider.screen.getVisibleBottom();
                visibleHeight = this.visibleRect.height() - (topDiff > 0 ? topDiff : 0) - (bottomDiff > 0 ? bottomDiff : 0);
            }
            if (this.lastState != null && this.lastState == PlayerOrigin.OVERLAY
                    && this.lastTop != this.windowInsetsProvider.screen.getVisibleBottom()) {
                // This recomputes from the full rect height, so in overlay mode it replaces any
                // fullscreen trim, cutting only what lies below lastTop.
                final int bottomDiff = this.visibleRect.bottom - this.lastTop;
                visibleHeight = this.visibleRect.height() - (bottomDiff > 0 ? bottomDiff : 0);
            }
            view.getHitRect(this.visibleRect);
            double vertRatio = (float) visibleHeight / this.visibleRect.height();
            if (vertRatio > this.areaThreshold) {
                return Constants.VISIBLE;
            }
            // Ratios from about 0.05 under the threshold up to the threshold itself are
            // BORDERLINE; with 0.5, 0.6 is VISIBLE, exactly 0.5 or 0.47 is BORDERLINE, and 0.4 is
            // NOT_VISIBLE.
            if (!(vertRatio < this.areaThreshold - 0.05000000074505806d)) {
                return Constants.BORDERLINE;
            }
        }
        return Constants.NOT_VISIBLE;
    }

    /**
     * Increases the visibility threshold for playback.
     */
    public final void raiseThreshold() {
        Preconditions.checkArgument(true);
        // At 0.99 a view needs over 99% of its height visible to be VISIBLE, and about 94% for
        // BORDERLINE.
        this.areaThreshold = 0.99;
    }

}
