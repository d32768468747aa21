/*
 * Tracks frame rate while a list scrolls and serves both RecyclerView and AbsListView. A scroll
 * state of 0 stops the tracker, and any other state starts it. The tracker is created once in the
 * constructor with the tag "reactors_list_scroll_perf". If it is null, both state callbacks do
 * nothing, and onScroll position updates are ignored.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;


public final class ReactorsListScrollListener extends ScrollListenerBase implements AbsListView.OnScrollListener {
    public final FrameRateLogger scrollPerfTracker;

    @Override
    public void onRecyclerScrollStateChanged(RecyclerView recyclerView, int i) {
        boolean isIdle;
        // 0 is RecyclerView's idle state, so dragging and settling both start tracking; each
        // non-idle callback calls startTracking again.
        if (i == 0) {
            isIdle = true;
        } else {
            isIdle = false;
        }
        if (this.scrollPerfTracker != null) {
            if (isIdle) {
                FrameRateLogger frameRateLogger2 = this.scrollPerfTracker;
                if (frameRateLogger2 != null) {
                    frameRateLogger2.stopTracking();
                    return;
                }
                return;
            }
            FrameRateLogger frameRateLogger3 = this.scrollPerfTracker;
            if (frameRateLogger3 != null) {
                frameRateLogger3.startTracking();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        boolean isIdle;
        // AbsListView's idle state is also 0, so touch scrolling and flinging start tracking
        // exactly as on the RecyclerView path.
        if (i == 0) {
            isIdle = true;
        } else {
            isIdle = false;
        }
        if (this.scrollPerfTracker != null) {
            if (isIdle) {
                FrameRateLogger frameRateLogger2 = this.scrollPerfTracker;
                if (frameRateLogger2 != null) {
                    frameRateLogger2.stopTracking();
                    return;
                }
                return;
            }
            FrameRateLogger frameRateLogger3 = this.scrollPerfTracker;
            if (frameRateLogger3 != null) {
                frameRateLogger3.startTracking();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    public ReactorsListScrollListener(APAProviderShape0S0000000 frameRateLogger) {
        // Called once per listener, so both callbacks share this one tracker for the listener's
        // lifetime.
        this.scrollPerfTracker = frameRateLogger.createFrameRateLogger(false, "reactors_list_scroll_perf");
    }
}
