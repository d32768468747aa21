package app.feed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

/**
 * Loads the short-form video viewer's stories into its pager: the head fetch (the videos that
 * follow the one the viewer opened on) and the stories that follow a story it was opened with.
 * It follows the viewer fragment's lifecycle and drops a fetch still under way when that ends.
 */
public final class ViewerController implements DefaultLifecycleObserver {
    public final ScopedProvider2 injector;
    public final String shortFormVideoId;
    public final ViewerTriggerListener triggerListener;
    public final PagerContext pagerContext;
    public boolean headFetchStarted;

    public ViewerController(APAProviderShape0S0000000 provider, String shortFormVideoId, ViewerTriggerListener triggerListener, PagerContext pagerContext) {
        this.injector = new ScopedProvider2(1, provider);
        this.shortFormVideoId = shortFormVideoId;
        this.triggerListener = triggerListener;
        this.pagerContext = pagerContext;
    }

    /** Starts the head fetch once, showing the loading page meanwhile when asked to. */
    public void fetchHead(boolean showLoading) {
        if (headFetchStarted) {
            return;
        }
        headFetchStarted = true;
        if (showLoading) {
            pagerContext.pagingController.setLoading(true);
        }
        ((ShortsFeedFetcher) ServiceLocator2.getService(0, 8910, injector)).fetch(shortFormVideoId, "fb_shorts_viewer", new HeadFetchListener(this));
    }

    public void onStoriesFetched(List<GSTModelShape1S0000000> stories) {
        pagerContext.pagingController.setLoading(false);
        pagerContext.appendItems(stories);
        triggerListener.onHeadFetched(stories.size());
    }

    public void onFetchFailed(Throwable t) {
        pagerContext.pagingController.setLoading(false);
        triggerListener.onHeadFetchFailed(t);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ((ShortsFeedFetcher) ServiceLocator2.getService(0, 8910, injector)).cancel();
    }
}
