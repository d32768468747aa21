/*
 * Per-scope holder of the current page viewer context and of the flags that decide whether a
 * fetched one is applied. onViewerContextFetched runs on the UI thread and ignores results while
 * the page is inactive. It accepts null or page contexts and soft-reports any other kind. An
 * accepted context is stored here, pushed to viewerContextCache only while fetchPending is set,
 * and then passed on to the waiting feed fragment.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment;

import java.util.concurrent.ExecutorService;

public final class PageViewerContextHelper {
    public static SingletonHolder instanceHolder;
    public final ExecutorService executor;
    /**
     * When true, onViewerContextFetched also pushes an accepted context to viewerContextCache.
     */
    public boolean fetchPending;
    /**
     * When false, onViewerContextFetched drops any result without logging it.
     */
    public boolean isPageActive;
    public ScopedProvider2 lazyDeps;
    public final PageRepository pageRepository;
    public final ActionDispatcher3 uiLogger;
    public ViewerContext viewerContext;
    public final ViewerContextProvider viewerContextCache;

    // Creates the instance once per injector scope and hands back the held one.
    public static final PageViewerContextHelper getInstance(InjectorContext injectorContext) {
        Object obj;
        Class cls = PageViewerContextHelper.class;
        synchronized (cls) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder currentHolder;
            try {
                if (instanceHolder.needsInstance(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new PageViewerContextHelper(scopedInjector);
                }
                currentHolder = instanceHolder;
                obj = currentHolder.A00;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            currentHolder.release();
        }
        return (PageViewerContextHelper) obj;
    }

    /**
     * The repository is constructed here rather than injected, so each helper gets a new
     * PageRepository.
     */
    public PageViewerContextHelper(InjectorContext injectorContext) {
        this.lazyDeps = new ScopedProvider2(2, injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.uiLogger = GlobalServices.get(injectorContext);
        this.viewerContextCache = ErrorHandlerFactory.get(injectorContext);
        this.pageRepository = new PageRepository(injectorContext);
    }

    public static void onViewerContextFetched(PageViewerContextHelper pageViewerContextHelper, ViewerContext viewerContext, PagesFeedViewerContextCallback callback) {
        // Checked first, so the UI-thread requirement applies even while the page is inactive.
        pageViewerContextHelper.uiLogger.assertOnUiThread();
        if (pageViewerContextHelper.isPageActive) {
            // Null is accepted too: it replaces the stored context and, while a fetch is pending,
            // is pushed to the cache as well.
            if (viewerContext == null || viewerContext.mIsPageContext) {
                // A page context without an auth token is treated as missing.
                if (viewerContext != null && StringUtil.isNullOrEmpty(viewerContext.mAuthToken)) {
                    viewerContext = null;
                }
                pageViewerContextHelper.viewerContext = viewerContext;
                if (pageViewerContextHelper.fetchPending) {
                    pageViewerContextHelper.viewerContextCache.setViewerContext(viewerContext);
                }
                if (callback != null) {
                    // The fragment is updated only for accepted results; a rejected context
                    // produces error reports instead.
                    PagesFeedScreenFragment pagesFeedScreenFragment = callback.fragment;
                    pagesFeedScreenFragment.A03 = true;
                    PagesFeedScreenFragment.A00(pagesFeedScreenFragment);
                    return;
                }
                return;
            }
            ((ErrorReporter2) ServiceLocator2.lookup(0, 41602, pageViewerContextHelper.lazyDeps)).softReport("PageViewerContextLifecycleHelper", "Non-page ViewerContext fetched");
            // A non-page context is reported but not stored, so the previous viewerContext stays
            // in place; the callback's fragment gets its own soft report.
            if (callback != null) {
                ((ErrorReporter2) ServiceLocator2.lookup(1, 41602, callback.fragment.A01)).softReport("pages_feed_screen_fragment", "Pages Feed fails to fetch Page ViewerContext");
            }
        }
    }
}
