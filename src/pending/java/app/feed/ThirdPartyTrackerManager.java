/*
 * Loads third-party tracker pages into web views inside a host container, grouped into sessions.
 * startSession creates a session uuid, a page-state map and a timer, then loads each pending
 * request through a share-link fetch with a callback. Each web view is tagged with its page key
 * and session uuid, so duplicates are skipped and views can be found per session.
 * TrackerWebViewClient updates page states and the timer under this manager's monitor. Views are
 * reused through a pool when the pool has a context, and nothing loads while container is null.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.lasso.R;
import com.facebook.secure.securewebview.SecureWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ThirdPartyTrackerManager {

    public static SingletonHolder instanceHolder;
    public final AdsRequestDispatcher adRequestDispatcher;
    public final ActionDispatcher3 eventDispatcher;
    public final ActionResolver webViewPoolConfig;
    public final AdsRequestListener networkListener;
    public final Set<PendingRequest> pendingRequests;
    public final LazyProvider2 cacheProvider;
    public final ShareLinkFetcher resourceLoader;
    public final LazyProvider2 gatekeeperProvider;
    /**
     * Sent with each share-link fetch. loadHtmlPage also compares it with the base URL before
     * rewriting HTML.
     */
    public String referrer;
    /**
     * Uuid of the current session. It is null until the first startSession, and hasTrackedChild
     * treats an empty value as no match.
     */
    public String sessionUuid;
    public final ConnectionClass dataConnection;
    /**
     * Read once from a gate in the constructor. loadHtmlPage injects surface parameters only while
     * this is true.
     */
    public boolean injectSurfaceParams;
    public final ErrorReporter2 logger;
    public final AdsLogger adsLogger;
    /**
     * startSession does nothing unless both enabled and sessionActive are true.
     */
    public boolean enabled;
    public String surface;
    /**
     * Host for tracker web views. The load methods return early while it is null, but
     * getTrackedWebViews, recycleWebView and ensureWebView's fallback need it set.
     */
    public FrameLayout container;
    public String newsTabContentSource;
    public final UptimeClock clock;
    /**
     * Maps each session uuid to the timer started by startSession. TrackerWebViewClient fills in
     * the elapsed time.
     */
    public final Map<String, SessionTimer> sessionTimers;
    public String initialUrl;
    public boolean sessionActive;
    /**
     * Maps each session uuid to a map from page key to load state. Entries start as LOADING and
     * are changed only under this object's monitor.
     */
    public final Map<String, Map<String, PageState>> sessionPages;
    public final Map<String, String> pendingSessions;
    public final WebViewConfigurator webViewCleaner;

    public ThirdPartyTrackerManager(
            WebViewConfigurator webViewCleaner,
            AdsRequestDispatcher adRequestDispatcher,
            ShareLinkFetcher resourceLoader,
            ErrorReporter2 errorReporter,
            AdsLogger adsLogger,
            UptimeClock clock,
            FbDataConnectionManager dataConnectionManager,
            LazyProvider2 gatekeeperProvider,
            ActionResolver webViewPoolConfig,
            LazyProvider2 cacheProvider,
            ActionDispatcher3 eventDispatcher) {
        this.container = null;
        this.pendingRequests = new HashSet<PendingRequest>();
        this.sessionPages = new HashMap<String, Map<String, PageState>>();
        this.sessionTimers = new HashMap<String, SessionTimer>();
        this.enabled = false;
        this.sessionActive = false;
        this.pendingSessions = new HashMap<String, String>();
        this.networkListener = new TrackerRequestListener(this);
        this.webViewCleaner = webViewCleaner;
        this.adRequestDispatcher = adRequestDispatcher;
        this.adRequestDispatcher.addListener(this.networkListener);
        this.resourceLoader = resourceLoader;
        this.logger = errorReporter;
        this.adsLogger = adsLogger;
        this.dataConnection = dataConnectionManager.getConnectionClass();
        this.clock = clock;
        this.gatekeeperProvider = gatekeeperProvider;
        this.webViewPoolConfig = webViewPoolConfig;
        this.cacheProvider = cacheProvider;
        this.eventDispatcher = eventDispatcher;
        // The gate is evaluated once here, so later gate changes do not affect an existing
        // instance.
        this.injectSurfaceParams = ((GatekeeperStore) this.gatekeeperProvider.get()).isGateOpen(282613144028647L);
    }

    public static final ThirdPartyTrackerManager getInstance(InjectorContext injectorContext) {
        // Creation and lookup run under the class lock. The holder is released in finally, whether
        // construction succeeds or throws.
        synchronized (ThirdPartyTrackerManager.class) {
            instanceHolder = SingletonHolder.acquire(instanceHolder);
            try {
                if (instanceHolder.shouldInit(injectorContext)) {
                    InjectorContext c = (InjectorContext) instanceHolder.get();
                    WebViewConfigurator webViewCleaner = WebViewConfigurator.getInstance(c);
                    AdsRequestDispatcher adRequestDispatcher = AdsRequestDispatcher.getInstance(c);
                    // Lazily create the shared fetcher from the application injector
                    if (ShareLinkFetcher.instance == null) {
                        synchronized (ShareLinkFetcher.class) {
                            // The fetcher is created only when InitGuard.enter returns a scope.
                            // That scope is exited in finally even if construction throws.
                            InitGuard scope = InitGuard.enter(ShareLinkFetcher.instance, c);
                            if (scope != null) {
                                try {
                                    InjectorContext applicationInjector = c.getApplicationInjector();
                                    ShareLinkFetcher.instance = new ShareLinkFetcher(
                                            GraphQLQueryModule.getQueryExecutor(applicationInjector),
                                            ExecutorsModule.getExecutor(applicationInjector));
                                } finally {
                                    scope.exit();
                                }
                            }
                        }
                    }
                    instanceHolder.A00 = new ThirdPartyTrackerManager(
                            webViewCleaner,
                            adRequestDispatcher,
                            ShareLinkFetcher.instance,
                            ErrorReporterFactory.getInstance(c),
                            AdsLogger.getInstance(c),
                            ClockModule.getAwakeClock(c),
                            FbDataConnectionManager.getInstance(c),
                            ProviderFactory.getProvider(41690, c),
                            ActionResolver.getInstance(c),
                            ProviderFactory.getProvider(33598, c),
                            GlobalServices.getInstance(c));
                }
                SingletonHolder holder = instanceHolder;
                return (ThirdPartyTrackerManager) holder.A00;
            } finally {
                instanceHolder.release();
            }
        }
    }

    /**
     * Without a pool context, it builds a view from the container's application context. Otherwise
     * it pops the most recently pooled view, or builds one from the pool's context when the pool
     * is empty.
     */
    private SecureWebView ensureWebView() {
        if (this.webViewPoolConfig.context == null) {
            return new SecureWebView(this.container.getContext().getApplicationContext());
        } else {
            // Reuse a pooled web view when one is available
            ActionResolver pool = this.webViewPoolConfig;
            if (pool.pooledViews.isEmpty()) {
                return new SecureWebView(pool.context.getApplicationContext());
            }
            List pooledViews = pool.pooledViews;
            return (SecureWebView) pooledViews.remove(pooledViews.size() - 1);
        }
    }

    /**
     * Find all the web views in our container that are attached to a given session, akin to map(filter).
     *
     * @param sessionUuid The session to fetch web views for
     * @return The list of web view tracking pixels for the session
     */
    public static List<SecureWebView> getTrackedWebViews(
            ThirdPartyTrackerManager manager, String sessionUuid) {
        ArrayList arrayList = new ArrayList();
        int childCount = manager.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View it = manager.container.getChildAt(i);
            // Only SecureWebView children whose session tag equals the uuid are returned, in child
            // order.
            if (it instanceof SecureWebView
                    && StringUtil.areEqual(
                    (String) it.getTag(R.id.tracker_binding_session_uuid), sessionUuid)) {
                arrayList.add((SecureWebView) it);
            }
        }
        return arrayList;
    }

    /**
     * Starts a new session and loads all pending trackers into it.
     */
    public static void startSession(ThirdPartyTrackerManager manager) {
        if (manager.sessionActive && manager.enabled) {
            // A fresh uuid replaces the current one. Maps for earlier sessions stay in
            // sessionPages and sessionTimers.
            manager.sessionUuid = UuidGenerator.generate().toString();
            HashMap hashMap = new HashMap();
            manager.sessionPages.put(manager.sessionUuid, hashMap);
            // The timer shares the page map that the loads will fill. Its start time is taken
            // before any tracker is queued.
            SessionTimer sessionTimer = new SessionTimer(manager, hashMap);
            sessionTimer.startTime = manager.clock.now();
            manager.sessionTimers.put(manager.sessionUuid, sessionTimer);
            Iterator it = manager.pendingRequests.iterator();
            while (it.hasNext()) {
                // Passing true routes every pending request through a share-link fetch instead of
                // a direct load.
                loadTracker(manager, (PendingRequest) it.next(), true);
            }
        }
    }

    /**
     * Load a tracker in a web view, either from its HTML page or from its URL.
     */
    public static void loadTracker(ThirdPartyTrackerManager manager, PendingRequest request, boolean loadFromGraphQL) {
        // An empty htmlPage means a URL tracker. Both branches skip when there is no container, or
        // when the current session already has a view for this tracking token, so repeated calls
        // add no duplicate views.
        if (StringUtil.isEmpty(request.htmlPage)) {
            String url = request.url;
            if (manager.container != null
                    && !manager.hasTrackedChild(request.trackingToken, manager.sessionUuid)) {
                if (loadFromGraphQL) {
                    manager.resourceLoader.fetchShareLink(
                            request.trackingToken, manager.referrer,
                            new TrackerUrlLoadCallback(manager, request.trackingToken));
                } else {
                    // The tracking token, not the URL, becomes the page key in the session map and
                    // in the view tag.
                    loadTrackerUrl(manager, url, request.trackingToken);
                }
            }
            return;
        }
        String htmlPage = request.htmlPage;
        if (manager.container == null
                || manager.hasTrackedChild(request.trackingToken, manager.sessionUuid)) {
            return;
        }
        if (!loadFromGraphQL) {
            // Direct HTML loads use initialUrl as the base URL, and loadHtmlPage compares it with
            // referrer.
            loadHtmlPage(manager, htmlPage, request.trackingToken, manager.initialUrl);
            return;
        }
        manager.resourceLoader.fetchShareLink(
                request.trackingToken, manager.referrer,
                new TrackerLoadCallback(manager, request.trackingToken));
    }

    /**
     * Pools the view when the pool has a context and room below maxPoolSize, otherwise destroys
     * it. In both cases the view is then removed from the container.
     */
    public static void recycleWebView(
            ThirdPartyTrackerManager manager, SecureWebView pixel) {
        ActionResolver pool = manager.webViewPoolConfig;
        if (pixel != null) {
            if (pool.context != null && pool.pooledViews.size() < pool.maxPoolSize) {
                // Reset the web view before returning it to the pool
                pixel.stopLoading();
                pixel.clearHistory();
                pixel.setInitialScale(0);
                // The clients are cleared before the about:blank load, so that load never reaches
                // the tracker's client and cannot change a page state.
                pixel.setWebChromeClient((WebChromeClient) null);
                pixel.setWebViewClient((WebViewClient) null);
                pixel.setOnTouchListener(null);
                pixel.loadUrl("about:blank");
                // Detached here because ViewGroup.addView throws for a view that already has a
                // parent, and ensureWebView may hand this view to the container again.
                if (pixel.getParent() instanceof ViewGroup) {
                    ((ViewGroup) pixel.getParent()).removeView(pixel);
                }
                pool.pooledViews.add(pixel);
            } else {
                WebViewConfigurator.destroy(pixel);
            }
        }
        manager.container.removeView(pixel);
    }

    /**
     * pageUrl is registered as LOADING before the load, so the all-loaded check waits for it. The
     * client captures the session uuid now, so its callbacks update this session even after a new
     * one starts.
     */
    public static void loadTrackerUrl(
            ThirdPartyTrackerManager manager, String url, String pageUrl) {
        if (manager.container == null) {
            return;
        }
        manager.putSessionEntry(pageUrl, Constants.STATE_LOADING);
        SecureWebView secureWebView = manager.ensureWebView();
        secureWebView.setWebViewClient(
                new TrackerWebViewClient(manager, pageUrl, manager.sessionUuid));
        manager.webViewCleaner.configure(secureWebView);
        // hasTrackedChild and getTrackedWebViews match views on these two tags.
        secureWebView.setTag(-1309867116, pageUrl);
        secureWebView.setTag(R.id.tracker_binding_session_uuid, manager.sessionUuid);
        manager.container.addView(secureWebView);
        secureWebView.loadUrl(url);
    }

    /**
     * Marks a page FINISHED under the manager's monitor and ignores an unknown session or page
     * key. TrackerWebViewClient calls it on load errors and SSL errors.
     */
    public static void markFinished(
            ThirdPartyTrackerManager manager, String sessionUuid, String pageUrl) {
        synchronized (manager) {
            Map<String, PageState> map = manager.sessionPages.get(sessionUuid);
            if (map != null) {
                PageState pageState = map.get(pageUrl);
                if (pageState != null) {
                    pageState.state = Constants.STATE_FINISHED;
                }
            }
        }
    }

    /**
     * Adds a tracker view the same way loadTrackerUrl does, then loads htmlPage as data with
     * baseUrl as the base. Before loading, it may add surface parameters.
     */
    public static void loadHtmlPage(
            ThirdPartyTrackerManager manager, String htmlPage, String pageUrl, String baseUrl) {
        if (manager.container == null) {
            return;
        }
        // HTML pages start as LOADING, like URL pages. They count as loaded only after the client's
        // page-finished callback.
        manager.putSessionEntry(pageUrl, Constants.STATE_LOADING);
        SecureWebView secureWebView = manager.ensureWebView();
        secureWebView.setWebViewClient(
                new TrackerWebViewClient(manager, pageUrl, manager.sessionUuid));
        manager.webViewCleaner.configure(secureWebView);
        secureWebView.setTag(-1309867116, pageUrl);
        secureWebView.setTag(R.id.tracker_binding_session_uuid, manager.sessionUuid);
        manager.container.addView(secureWebView);
        String html = htmlPage;
        // Rewriting requires the gate, a non-empty base URL and referrer, and an exact match
        // between the two.
        boolean sameReferrer = manager.injectSurfaceParams
                && !StringUtil.isNullOrEmpty(baseUrl)
                && !StringUtil.isNullOrEmpty(manager.referrer)
                && baseUrl.equals(manager.referrer);
        // Add the surface and news tab content source to the first JSON payload and to every iframe URL
        if (sameReferrer && !StringUtil.isNullOrEmpty(htmlPage)) {
            // Only the first brace pair on one line is touched, because . does not match line
            // breaks. For example, {"a":1} with surface feed becomes {"a":1,"surface":"feed"}.
            Matcher matcher = Pattern.compile("\\{(.*?)\\}").matcher(htmlPage);
            if (matcher.find()) {
                String oldPayload = matcher.group(1);
                String jsonBody = oldPayload;
                if (!StringUtil.isNullOrEmpty(manager.surface)) {
                    jsonBody = oldPayload + ",\"surface\":\"" + manager.surface + "\"";
                }
                if (!StringUtil.isNullOrEmpty(manager.newsTabContentSource)) {
                    jsonBody = jsonBody
                            + ",\"newsTabContentSource\":\"" + manager.newsTabContentSource + "\"";
                }
                // start()+1 keeps the opening brace and end()-1 keeps the closing brace around the
                // new body.
                html = htmlPage.substring(0, matcher.start() + 1)
                        + jsonBody
                        + htmlPage.substring(matcher.end() - 1);
            }
            StringBuilder builder = new StringBuilder();
            while (true) {
                Matcher matcher2 = Pattern.compile("iframe src=\"([^\"]+)\"").matcher(html);
                if (!matcher2.find()) {
                    break;
                }
                String src = matcher2.group(1);
                if (!StringUtil.isNullOrEmpty(manager.surface)) {
                    src = src + ";ia_surface=" + manager.surface;
                }
                if (!StringUtil.isNullOrEmpty(manager.newsTabContentSource)) {
                    src = src + ";ia_news_tab_content_source" + "=" + manager.newsTabContentSource;
                }
                builder.append(html.substring(0, matcher2.start() + 12)).append(src);
                html = html.substring(matcher2.end() - 1);
            }
            html = builder.append(html).toString();
        }
        secureWebView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    /**
     * Synchronized on this manager, the same monitor used by markFinished and
     * TrackerWebViewClient. It writes only into the current session's map, does nothing before the
     * first session, and overwrites any earlier state for the same key.
     */
    private synchronized void putSessionEntry(String pageUrl, Integer state) {
        Map<String, PageState> map = sessionPages.get(sessionUuid);
        if (map != null) {
            map.put(pageUrl, new PageState(this, state));
        }
    }

    /**
     * Returns true only when some child carries both this session tag and this page key. An empty
     * key or uuid returns false. container must be non-null, which every caller checks first.
     */
    private boolean hasTrackedChild(String pageUrl, String sessionUuid) {
        if (!(StringUtil.isEmpty(pageUrl) || StringUtil.isEmpty(sessionUuid))) {
            for (int i = 0; i < this.container.getChildCount(); i++) {
                String sessionTag = (String) this.container.getChildAt(i)
                        .getTag(R.id.tracker_binding_session_uuid);
                String pageUrlTag = (String) this.container.getChildAt(i).getTag(-1309867116);
                if (StringUtil.areEqual(sessionTag, sessionUuid)) {
                    if (StringUtil.areEqual(pageUrlTag, pageUrl)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
