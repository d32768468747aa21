/*
 * Listens for scroll changes on a host's scroll view and publishes on the event bus whether the
 * offset is at or past a threshold. It also logs one analytics event the first time the view
 * reaches its exact bottom while the host reports more content. The host is asked for the view on
 * every callback, so a null view simply ignores the change.
 */
package app.feed;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.facebook.widget.LithoAwareScrollView;

public final class ScrollBottomListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LeadGenEventBus eventBus;
    public final LeadGenLogger analyticsLogger;
    public Context context;
    public ScrollViewHost scrollViewProvider;
    /**
     * Last offset seen; a callback whose offset has not changed publishes and logs nothing.
     */
    public int lastScrollY;
    // scroll offset from which a ScrollPositionEvent(true) is published
    public int threshold;
    /**
     * Set once the bottom event is logged and never cleared here, so that event fires at most once
     * per listener.
     */
    public boolean reachedBottom;

    public ScrollBottomListener(InjectorContext injectorContext, ScrollViewHost scrollViewProvider, Context context) {
        this.eventBus = LeadGenEventBus.getInstance(injectorContext);
        this.analyticsLogger = LeadGenLogger.getInstance(injectorContext);
        this.scrollViewProvider = scrollViewProvider;
        this.context = context;
    }

    @Override
    public final void onScrollChanged() {
        LithoAwareScrollView scrollView = this.scrollViewProvider.getScrollView();
        if (scrollView != null && scrollView.getScrollY() != this.lastScrollY) {
            this.lastScrollY = scrollView.getScrollY();
            if (scrollView.getScrollY() >= this.threshold) {
                this.eventBus.publish(new ScrollPositionEvent(true));
            } else {
                this.eventBus.publish(new ScrollPositionEvent(false));
            }
            // Bottom test: the last child's bottom minus (height + scrollY) must be exactly zero,
            // e.g. bottom 2000, height 800, scrollY 1200 gives 0, while any gap or overshoot fails
            // it.
            if (this.scrollViewProvider.hasMore() && !this.reachedBottom && scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0) {
                this.analyticsLogger.logEvent("scroll_to_bottom", LeadGenEventParams.of("questions", "navigate_form", "scroll", null, "question", null, null));
                this.reachedBottom = true;
            }
        }
    }
}
