package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

/**
 * Loads more of the short-form video viewer's stories as the viewer nears the end of them: when
 * the pager comes to rest on one of the last stories and no fetch runs, the stories that follow
 * the last one are fetched for the viewer's controller, which appends them to the pager.
 */
public final class PagerScrollListener extends ScrollListenerBase {
    /** How many stories before the last one the next fetch starts. */
    public static final int PREFETCH_DISTANCE = 1;

    public final ViewerController controller;
    public final ReboundViewPager pager;

    public PagerScrollListener(ViewerController controller, ReboundViewPager pager) {
        this.controller = controller;
        this.pager = pager;
    }

    @Override
    public void onPageSettled(int position) {
        PagerContext pagerContext = controller.pagerContext;
        if (pagerContext.adapterBinder == null) {
            return;
        }
        int stories = pagerContext.adapterBinder.items.size() - (pagerContext.loadingInserted ? 1 : 0);
        if (stories <= 0 || pager.getCurrentDataIndex() < stories - 1 - PREFETCH_DISTANCE) {
            return;
        }
        ShortsFeedFetcher fetcher = (ShortsFeedFetcher) ServiceLocator2.getService(0, 8910, controller.injector);
        ListenableFuture running = fetcher.pendingFetch;
        if (running != null && !running.isDone()) {
            return;
        }
        GSTModelShape1S0000000 last = PagerContext.getItemAt(pagerContext, stories - 1);
        String lastVideoId = PagerContext.videoIdOf(last);
        if (lastVideoId != null) {
            fetcher.fetch(lastVideoId, "fb_shorts_viewer", new HeadFetchListener(controller));
        }
    }
}
