/*
 * Runs as the WebView client for an in-app browser fragment. It answers resource requests from
 * prefetched files or plugin interceptors, decides which navigations stay in the WebView and which
 * go to the host process, an external app or an OAuth result, and surfaces load, SSL and auth
 * errors. Resource requests pass through interceptRequest, and navigations pass through
 * handleUrlOverride. Page lifecycle callbacks update the fragment, metrics and listeners. Host
 * queries are synchronous Binder transactions built from Parcels. The fields pageLoadErrored,
 * lastRequestTime and the resource counters are shared state: onPageStarted clears the error flag,
 * handleLoadError sets it, and the commit and finish callbacks read it.
 */
package app.feed;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browser.lite.views.BrowserLiteErrorScreen;
import com.facebook.iabeventlogging.model.IABEvent;
import com.facebook.iabeventlogging.model.IABLandingPageViewEndedEvent;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * WebView client of {@link BrowserLiteFragment}: serves prefetched resources, routes URL loads
 * and handles load and SSL errors.
 */
public final class LiteWebViewClient extends BaseWebViewClient {

    /**
     * When non-null, its URL change listener receives URL updates in updateCurrentUrl, and the SSL
     * warning controller's listener is then never told.
     */
    public final BrowserLiteBridge bridge;
    /**
     * May be null. When present, it gets security levels in onPageFinished, URL changes when there
     * is no bridge, and the inline SSL warning path in onReceivedSslError.
     */
    public final ChromeHost sslWarningController;
    /**
     * Set to the same object as fragment in the constructor. It is used for current-URL lookups,
     * the page-finished notice and the SSL error screen.
     */
    public final CurrentPage navigationListener;
    /**
     * Its callback field holds the Binder proxy to the host process. Every host query below checks
     * that field first and treats a null callback as a negative answer.
     */
    public final ActionDispatcher5 callbackProxy;
    public final Intent intent;
    public final BrowserLiteFragment fragment;
    public final PrefetchCache prefetchCache;
    /**
     * Gates the classification of analytics script and beacon requests in interceptRequest.
     * Without it, no PrefetchResponseTask is posted.
     */
    public final boolean trackingEnabled;
    /**
     * Read once from the intent in the constructor. It gates error screen setup in handleLoadError
     * and suppresses URL-change notices after a main-frame error.
     */
    public boolean errorScreenEnabled;
    public final Context context;

    /**
     * Plugins fetched from the experiment registry. They are consulted in list order for
     * responses, overrides and lifecycle notices.
     */
    public List interceptors;
    /**
     * When set, intent: scheme navigations are either blocked (request overload) or given default
     * WebView handling (string overload).
     */
    public final boolean blockIntentNavigation;
    /**
     * -1 means no page has started yet. onPageStarted seeds it once, and handleUrlOverride uses it
     * to debounce navigation counting over a 1000 ms window.
     */
    public long lastRequestTime = -1L;

    /** Count of total requests made while navigating to this page. */
    public int totalResourceCount = 0;
    /** Count of prefetched requests made while navigating to this page. */
    public int prefetchedResourceCount = 0;

    /** True until the prefetch statistics of the first finished page are logged. */
    public boolean firstPageLoad = true;

    /**
     * Holds the first SSL error that qualifies for a warning. Once set it is never replaced, so
     * later errors cannot overwrite the recorded metric.
     */
    public SslError sslError = null;

    /**
     * True if the current main-frame load has failed in the {@link #onReceivedError} callback.
     * If this is true, the error screen is not hidden in {@link #onPageCommitVisible}.
     */
    public boolean pageLoadErrored = false;

    public LiteWebViewClient(
            BrowserLiteBridge bridge,
            ChromeHost sslWarningController,
            ActionDispatcher5 callbackProxy,
            BrowserLiteFragment fragment,
            PrefetchCache prefetchCache,
            Context context,
            Intent intent,
            boolean trackingEnabled,
            boolean blockIntentNavigation) {

        // The fragment is stored twice: once as the fragment and once as the navigation listener,
        // since it plays both roles.
        this.bridge = bridge;
        this.callbackProxy = callbackProxy;
        this.fragment = fragment;
        this.navigationListener = fragment;
        this.prefetchCache = prefetchCache;
        this.context = context;
        this.intent = intent;
        this.trackingEnabled = trackingEnabled;
        this.blockIntentNavigation = blockIntentNavigation;
        ExperimentRegistry experiments = ExperimentRegistry.getInstance();
        // The interceptor list is read once here; every later callback iterates this same list.
        this.interceptors = experiments.getPlugins(RequestInterceptor.class);
        this.sslWarningController = sslWarningController;
        // handleLoadError also re-reads this same extra from the fragment's launch intent before
        // creating the error screen controller.
        this.errorScreenEnabled = intent.getBooleanExtra(
            "BrowserLiteIntent.InstagramExtras.EXTRA_ERROR_SCREEN_ENABLED", false);
    }

    /**
     * @param state the state of the WebView that is requesting a resource to load.
     * @param url the URL of the resource the WebView wishes to load
     * @return A {@link WebResourceResponse} containing the response information
     *         or null if the caller should handle the load
     */
    private WebResourceResponse interceptRequest(BrowserState state, String url) {
        // Stays null unless a cached file opens. Even when set, it is returned only after the
        // interceptors have run and the tracking classification is done.
        WebResourceResponse prefetched = null;
        PrefetchCache cache = this.prefetchCache;
        // A pending entry whose URL matches exactly is consumed without a host round trip. A
        // pending entry for a different URL is left in place for a later request.
        PrefetchCacheEntry prefetchCacheEntry = cache.pendingEntry;
        if (prefetchCacheEntry != null && TextUtils.equals(prefetchCacheEntry.url, url)) {
            // The pending entry is used only once
            cache.pendingEntry = null;
        } else {
            // Clears the local so that a non-matching pending entry is never served for this URL.
            prefetchCacheEntry = null;
            if (cache.prefetchedUrls != null) {
                // Membership is checked by cache key rather than by raw URL, so any URLs that map
                // to the same key are treated alike.
                String cacheKey = UrlUtils.getCacheKey(url);
                boolean isPrefetched;
                // The set is re-read and null-checked inside the lock, because the outer null
                // check ran without holding it.
                synchronized (cache) {
                    AbstractCollection prefetchedUrls = cache.prefetchedUrls;
                    isPrefetched = prefetchedUrls != null && prefetchedUrls.contains(cacheKey);
                }
                if (isPrefetched) {
                    // Ask the host process for the cached entry of this URL
                    BrowserLiteCallback$Stub$Proxy callback = cache.dispatcher.callback;
                    if (callback != null) {
                        try {
                            // The interface token is written first so the remote side can verify
                            // the interface. The reply's exception header is read before its
                            // payload. Both parcels are recycled in finally, even when transact
                            // throws.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                data.writeString(url);
                                callback.mRemote.transact(19, data, reply, 0);
                                reply.readException();
                                // The reply carries an int flag: nonzero means a parceled entry
                                // follows, zero means the host has no entry for this URL.
                                if (reply.readInt() != 0) {
                                    prefetchCacheEntry =
                                            (PrefetchCacheEntry) PrefetchCacheEntry.CREATOR.createFromParcel(reply);
                                } else {
                                    prefetchCacheEntry = null;
                                }
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (RemoteException e) {
                            // A failed remote call is treated as a cache miss, so the request
                            // falls through to the network.
                            prefetchCacheEntry = null;
                        }
                    }
                }
            }
        }
        // An entry without a file path is ignored, and the resource is loaded normally.
        if (prefetchCacheEntry != null && !TextUtils.isEmpty(prefetchCacheEntry.filePath)) {
            String filePath = prefetchCacheEntry.filePath;
            if (filePath != null) {
                // The stream is handed to the WebView, which reads the file. If the file is gone,
                // FileNotFoundException leaves prefetched null and the network is used.
                try {
                    prefetched = new WebResourceResponse(
                            prefetchCacheEntry.mimeType,
                            prefetchCacheEntry.encoding,
                            new BufferedInputStream(new FileInputStream(filePath)));
                } catch (FileNotFoundException ignore) {
                }
            }
        }

        String resourceType = null;
        WebResourceResponse interceptedResponse = null;
        // Every interceptor is notified and asked, even after one has answered, so the last
        // non-null response wins. For example, if both A and B return responses, B's is used.
        for (Iterator it = this.interceptors.iterator(); it.hasNext(); ) {
            RequestInterceptor interceptor = (RequestInterceptor) it.next();
            interceptor.onResourceRequest(state, url);
            WebResourceResponse webResourceResponse = interceptor.getResponse(url);
            if (webResourceResponse != null) {
                interceptedResponse = webResourceResponse;
            }
        }

        // An interceptor response beats the prefetched file and returns before the tracking
        // classification and before the resource counters are updated.
        if (interceptedResponse != null) {
            return interceptedResponse;
        }

        if (trackingEnabled) {
            // Detection uses an exact match for the two script URLs and a prefix match, with or
            // without a trailing slash before "?", for the two beacon endpoints. For example, a
            // beacon URL followed by "?id=1" yields "tr".
            if (!TextUtils.isEmpty(url)) {
                if (url.equals("https://connect.facebook.net/en_US/fbevents.js")) {
                    resourceType = "fbevents";
                } else if (url.startsWith("https://www.facebook.com/tr?")
                        || url.startsWith("https://www.facebook.com/tr/?")) {
                    resourceType = "tr";
                } else if (url.equals("https://www.google-analytics.com/analytics.js")) {
                    resourceType = "ga_js";
                } else if (url.startsWith("https://www.google-analytics.com/r/collect?")
                        || url.startsWith("https://www.google-analytics.com/r/collect/?")) {
                    resourceType = "ga_collect";
                }
            }

            // The time is taken before posting, so the task sees the request time rather than the
            // time it runs on the UI thread.
            long currentTimeMillis = System.currentTimeMillis();
            if (resourceType != null) {
                // WebView calls shouldInterceptRequest off the UI thread, so the tracking work is
                // posted to the main thread.
                MainThread.runOnUiThread(
                        new PrefetchResponseTask(this, state, resourceType, prefetched, currentTimeMillis));
            }
        }

        // Counts only requests that reached this point, so intercepted responses are excluded from
        // the rate logged in onPageFinished.
        totalResourceCount++;
        if (prefetched != null) {
            AppLogger.debug("BrowserLiteFragment", "Use prefetched response for %s", url);
            prefetchedResourceCount++;
            return prefetched;
        }

        // The network-load debug line is written only for media MIME types and only with verbose
        // logging enabled.
        if (DebugFlags2.VERBOSE_LOGGING && UrlUtils.isMediaMimeType(UrlUtils.getMimeType(url))) {
            AppLogger.debug("BrowserLiteFragment", "Download from Internet for %s", url);
        }

        BrowserLiteFragment browserLiteFragment = this.fragment;
        // A null logging mode skips resource logging entirely and falls through to return null.
        if (browserLiteFragment.resourceLoggingMode != null) {
            String loggingMode = browserLiteFragment.resourceLoggingMode;
            int modeIndex = -1;

            // The hashCode switch only narrows the candidates, and equals confirms the match.
            // Unknown or colliding strings keep modeIndex at -1, which, like "NONE" (2), reaches
            // the default branch and returns null without the size check.
            switch (loggingMode.hashCode()) {
                case -1573203972:
                    if (loggingMode.equals("DOMAINS_WITH_RESOURCES")) {
                        modeIndex = 0;
                    }
                    break;
                case 2402104:
                    if (loggingMode.equals("NONE")) {
                        modeIndex = 2;
                    }
                    break;
                case 1838690780:
                    if (loggingMode.equals("DOMAINS_ONLY")) {
                        modeIndex = 1;
                    }
                    break;
                default:
                    break;
            }

            switch (modeIndex) {
                // All updates happen under the domains lock, which also guards mimeTypeCounts and
                // imageUrls in the size read below. For example, two requests with "image/png"
                // leave a count of 2 and both URLs in imageUrls.
                case 0: {
                    ResourceCounter resourceCounter = browserLiteFragment.resourceCounter;
                    synchronized (resourceCounter.domains) {
                        resourceCounter.recordDomain(url);
                        String mimeType = UrlUtils.getMimeType(url);
                        boolean isImageType = mimeType != null && mimeType.startsWith("image/");
                        if (!isImageType && !UrlUtils.isMediaMimeType(mimeType)) {
                            // Dropping other MIME types means only image and media types get
                            // per-type counts.
                            mimeType = null;
                        }
                        if (mimeType != null) {
                            resourceCounter.mimeTypeCounts.put(
                                    mimeType,
                                    (resourceCounter.mimeTypeCounts.containsKey(mimeType)
                                            ? ((Integer) resourceCounter.mimeTypeCounts.get(mimeType)).intValue()
                                            : 0) + 1);
                            if (mimeType.startsWith("image/")) {
                                resourceCounter.imageUrls.add(url);
                            }
                        }
                    }
                    break;
                }
                case 1:
                    // Only the domain is recorded in this mode, with no MIME counts or image URLs.
                    browserLiteFragment.resourceCounter.recordDomain(url);
                    break;
                default:
                    return null;
            }

            ResourceCounter counter = browserLiteFragment.resourceCounter;
            int size;
            synchronized (counter.domains) {
                // The size is the number of MIME-type keys plus the domain entries. For example,
                // 45 domains and 5 types give 50, which triggers a report.
                size = counter.mimeTypeCounts.size() + counter.domains.size();
            }
            if (size >= 50) {
                BrowserLiteFragment.reportResources(browserLiteFragment, false);
                return null;
            }
        }

        // Returning null tells the WebView to load the resource from the network itself.
        return null;
    }

    /**
     * Shared by both onReceivedError overloads, each of which supplies the code, failing URL and
     * main-frame flag.
     */
    private void handleLoadError(
        final BrowserState browserState,
        int errorCode,
        String failingUrl,
        boolean isForMainFrame) {

        // Applies only to error code -10 on the current URL when that URL is not a web URI. If the
        // fragment launches it externally, the load is stopped and DelayedPageLoadTask runs at
        // once on the main thread, or after 1000 ms when called from another thread.
        if (-10 == errorCode
            && !TextUtils.isEmpty(failingUrl)
            && failingUrl.equals(this.navigationListener.getCurrentUrl())
            && !UrlUtils.isWebUri(Uri.parse(failingUrl))) {

            BrowserLiteFragment browserLiteFragment = this.fragment;
            if (browserLiteFragment.launchExternalUrl(failingUrl)) {
                browserState.stopLoading();
                Runnable runnable = new DelayedPageLoadTask(this, browserState, failingUrl);
                if ((Looper.myLooper() == Looper.getMainLooper() ? true : false)) {
                    runnable.run();
                } else {
                    MainThread.HANDLER.postDelayed(runnable, 1000L);
                }
            }
        }

        // Keeps only the first error code per fragment, where 0 means none yet, and only while the
        // active browser state is not destroyed. Metrics get a copy only when they are enabled.
        if (failingUrl.equals(this.navigationListener.getCurrentUrl())) {
            BrowserState activeState = this.fragment.getActiveBrowserState();
            boolean destroyed =
                (activeState != null && activeState.isDestroyed()) ? true : false;
            if (!destroyed) {
                BrowserLiteFragment browserLiteFragment = this.fragment;
                if (browserLiteFragment.firstErrorCode == 0) {
                    browserLiteFragment.firstErrorCode = errorCode;
                    FragmentMetrics metrics = browserLiteFragment.getMetrics();
                    if (metrics.enabled) {
                        metrics.errorCode = errorCode;
                    }
                }
            }
        }

        // Only main-frame failures set the flag. It keeps the error screen visible in the commit
        // and finish callbacks and stops onPageFinished from updating the title. Subresource
        // errors leave the flag as it is.
        if (isForMainFrame) {
            pageLoadErrored = true;

            if (errorScreenEnabled) {
                BrowserLiteFragment browserLiteFragment = this.fragment;
                if (browserLiteFragment.launchIntent.getBooleanExtra(
                    "BrowserLiteIntent.InstagramExtras.EXTRA_ERROR_SCREEN_ENABLED", false)) {
                    // The controller is created only once: only if none exists yet and an error
                    // screen view is found.
                    if (BrowserLiteFragment.findErrorScreenView(browserLiteFragment, null) != null
                        && browserLiteFragment.errorScreenController == null) {
                        ErrorScreenHandler handler = new ErrorScreenHandler(browserState);
                        browserLiteFragment.errorScreenController = handler;
                    }
                }
                ActionDispatcher5 callbackProxy = browserLiteFragment.callbackDispatcher;
                // The host is notified whenever the error screen is enabled, whether or not a
                // controller was just created.
                ActionDispatcher5.post(
                    callbackProxy,
                    new StringRequestProxyB(callbackProxy,
                                          "BrowserLiteIntent.InstagramExtras.EXTRA_ERROR_SCREEN_ENABLED"));
            }
        }
    }

    /**
     * Returns true when the navigation is consumed (ignored or handled elsewhere) and false to let
     * the WebView load it. The checks run in a fixed order, and the first one that handles the URL
     * returns. Any Throwable is logged and yields false. The end trace mark runs on every path.
     */
    private boolean handleUrlOverride(BrowserState browserState, String url) {
        try {
            TraceLogger.getInstance().mark("BLWVC.shouldOverrideUrlLoading.Start");
            // Empty URLs and about:blank are swallowed without loading.
            if (TextUtils.isEmpty(url) || "about:blank".equals(url)) {
                return true;
            }
            Iterator it = this.interceptors.iterator();
            while (it.hasNext()) {
                // The first interceptor that claims the URL ends processing, and later
                // interceptors are not asked.
                if (((RequestInterceptor) it.next()).shouldOverrideUrlLoading(browserState, url)) {
                    return true;
                }
            }

            // Captures the page URL before the navigation. It is used below for chat-link
            // detection and as the source URL in the handled-domains query.
            String originalUrl = browserState.getUrl();
            // The host process may return a replacement for the URL
            String rewrittenUrl = null;
            // The host may return a replacement URL. A null reply, a missing callback or a
            // RemoteException keeps the original. Any rewrite later rules out the direct WebView
            // load branch.
            BrowserLiteCallback$Stub$Proxy callback = this.callbackProxy.callback;
            if (callback != null) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                        data.writeString(url);
                        callback.mRemote.transact(24, data, reply, 0);
                        reply.readException();
                        rewrittenUrl = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    rewrittenUrl = null;
                }
            }
            if (rewrittenUrl != null) {
                url = rewrittenUrl;
            }
            if (this.fragment.validateUrls) {
                Uri.parse(url);
            }
            if (!this.fragment.playStoreRedirectDisabled) {
                // App-store detail links are offered to the store app. On success the URL is
                // recorded in the fragment and metrics, and a blank new window opened for it is
                // popped.
                boolean openedInPlayStore =
                        url != null && url.startsWith("https://play.google.com/store/apps/details?id=")
                                ? PlayStoreLauncher.openInPlayStore(this.context, Uri.parse(url))
                                : false;
                if (openedInPlayStore) {
                    BrowserLiteFragment browserLiteFragment = this.fragment;
                    browserLiteFragment.playStoreUrl = url;
                    FragmentMetrics metrics = browserLiteFragment.metrics;
                    if (metrics.enabled) {
                        metrics.playStoreUrl = url;
                    }
                    if (BrowserLiteFragment.isBlankNewWindow(browserState, url)) {
                        BrowserLiteFragment.popBrowserState(browserLiteFragment);
                    }
                    return true;
                }
            }

            // Only web and data URIs are loaded in the WebView; others are handled externally
            Uri parsedUri = Uri.parse(url);
            // A null parsedUri marks schemes that are neither web nor data, and later branches
            // send these to an external handler.
            if (!UrlUtils.isWebUri(parsedUri)
                    && !(parsedUri != null && "data".equals(parsedUri.getScheme()))) {
                parsedUri = null;
            } else {
                String host = parsedUri.getHost();
                String scheme = parsedUri.getScheme();
                if (host != null && scheme != null) {
                    String lowerHost = host.toLowerCase(Locale.US);
                    String lowerScheme = scheme.toLowerCase(Locale.US);
                    // Plain HTTP Facebook hosts, except h. and l. hosts, are upgraded to HTTPS
                    if ((lowerHost.endsWith(".facebook.com") || lowerHost.equals("facebook.com"))
                            && !lowerHost.startsWith("h.")
                            && !lowerHost.startsWith("l.")
                            && lowerScheme.equals("http")) {
                        // For example, a plain-http m. subdomain becomes https, while an http l.
                        // subdomain stays as it is.
                        parsedUri = parsedUri.buildUpon().scheme("https").build();
                    }
                }
            }

            boolean isMessengerLink;
            if (originalUrl != null) {
                Uri originalUri = Uri.parse(originalUrl);
                // The current page counts if its host ends in the listed domain and its handler
                // query parameter equals the short-link domain.
                boolean isMessengerHandler = (originalUri.getHost() == null || !originalUri.getHost().toLowerCase().endsWith(".facebook.com")) ? false : "m.me".equals(originalUri.getQueryParameter("handler"));
                // The target counts if its lowercased host is the short-link domain or a subdomain
                // of it.
                boolean isMeLink = (parsedUri == null || parsedUri.getHost() == null) ? false : UrlUtils.isDomainOrSubdomain(parsedUri.getHost().toLowerCase(Locale.ENGLISH), "m.me");
                // The target also counts if it is on the chat domain or a subdomain and its
                // encoded path starts with "/t/", compared case-insensitively.
                boolean isMessengerThread = (parsedUri == null || parsedUri.getHost() == null || !UrlUtils.isDomainOrSubdomain(parsedUri.getHost().toLowerCase(Locale.ENGLISH), "messenger.com") || parsedUri.getEncodedPath() == null) ? false : parsedUri.getEncodedPath().toLowerCase(Locale.ENGLISH).startsWith("/t/");
                isMessengerLink = isMessengerHandler || isMeLink || isMessengerThread;
            } else {
                isMessengerLink = false;
            }
            if (isMessengerLink) {
                // The host gets a chance to open the chat link. A missing callback or a failed
                // call falls back to the remaining checks.
                boolean handledByMessenger = false;
                callback = this.callbackProxy.callback;
                if (callback != null) {
                    try {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                            data.writeString(url);
                            callback.mRemote.transact(34, data, reply, 0);
                            reply.readException();
                            handledByMessenger = reply.readInt() != 0;
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (RemoteException e) {
                        handledByMessenger = false;
                    }
                }
                if (handledByMessenger) {
                    return true;
                }
            }

            if (UrlUtils.matchesDomains(parsedUri, UrlUtils.HANDLED_DOMAINS)) {
                // For a blank new window with at least two states on the stack, the source URL is
                // taken from the state below the top, because the new window has no useful URL of
                // its own.
                if (BrowserLiteFragment.isBlankNewWindow(browserState, url) && this.fragment.browserStateStack.size() > 1) {
                    Stack stack = this.fragment.browserStateStack;
                    originalUrl = ((BrowserState) stack.get(stack.size() - 2)).getUrl();
                }
                if (originalUrl != null) {
                    ActionDispatcher5 actionDispatcher = this.callbackProxy;
                    String uriString = parsedUri.toString();
                    boolean handledExternally = false;
                    callback = actionDispatcher.callback;
                    if (callback != null) {
                        try {
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                                data.writeString(uriString);
                                data.writeString(originalUrl);
                                // Sends the target and the source URL to the host. A nonzero reply
                                // means the host took the navigation, and any blank popup window
                                // is then removed.
                                callback.mRemote.transact(2, data, reply, 0);
                                reply.readException();
                                handledExternally = reply.readInt() != 0;
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (RemoteException e) {
                            handledExternally = false;
                        }
                    }
                    if (handledExternally) {
                        if (BrowserLiteFragment.isBlankNewWindow(browserState, url)) {
                            BrowserLiteFragment.popBrowserState(this.fragment);
                        }
                        return true;
                    }
                }
            }

            // Parsed from the possibly rewritten URL, without the scheme upgrade. The comparison
            // with parsedUri below depends on this.
            Uri requestedUri = Uri.parse(url);
            // With the force_faceweb query parameter, the host is notified and then the activity
            // finishes, whatever the host replies.
            if (UrlUtils.isFacebookUri(requestedUri) && requestedUri.getQueryParameterNames().contains("force_faceweb")) {
                callback = this.callbackProxy.callback;
                if (callback != null) {
                    try {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                            data.writeString(url);
                            callback.mRemote.transact(27, data, reply, 0);
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (RemoteException e) {
                    }
                }
                this.fragment.getActivity().finish();
                return true;
            }

            // A final host query. If it answers true, the method returns true with nothing else
            // done.
            boolean handledByHost = false;
            callback = this.callbackProxy.callback;
            if (callback != null) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.facebook.browser.lite.ipc.BrowserLiteCallback");
                        data.writeString(url);
                        callback.mRemote.transact(23, data, reply, 0);
                        reply.readException();
                        handledByHost = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    handledByHost = false;
                }
            }
            if (!handledByHost) {
                BrowserLiteFragment browserLiteFragment = this.fragment;
                boolean oauthHandled;
                // OAuth matching applies only if the launch intent carries a redirect URI or
                // scheme extra. The scheme extra takes precedence when both are present.
                if (browserLiteFragment.launchIntent == null || (!browserLiteFragment.launchIntent.hasExtra("OAUTH_REDIRECT_URI") && !browserLiteFragment.launchIntent.hasExtra("OAUTH_REDIRECT_SCHEME"))) {
                    oauthHandled = false;
                } else {
                    Uri candidateUri = Uri.parse(url);
                    if (browserLiteFragment.launchIntent != null && browserLiteFragment.launchIntent.hasExtra("OAUTH_REDIRECT_SCHEME")) {
                        String stringExtra = browserLiteFragment.launchIntent.getStringExtra("OAUTH_REDIRECT_SCHEME");
                        if (stringExtra == null || !stringExtra.equals(candidateUri.getScheme())) {
                            oauthHandled = false;
                        } else {
                            browserLiteFragment.setResultCode(-1);
                            browserLiteFragment.close(4, url);
                            oauthHandled = true;
                        }
                    } else {
                        Uri redirectUri = Uri.parse(browserLiteFragment.launchIntent.getStringExtra("OAUTH_REDIRECT_URI"));
                        String host = redirectUri.getHost();
                        // Host and port must both match. Uri.getPort gives -1 when no port is
                        // given, so a redirect with ":8443" never matches a candidate with no
                        // explicit port.
                        if (host == null || !host.equals(candidateUri.getHost()) || redirectUri.getPort() != candidateUri.getPort()) {
                            oauthHandled = false;
                        } else {
                            if (browserLiteFragment.launchIntent != null && browserLiteFragment.launchIntent.getBooleanExtra("OAUTH_STRICT_URI_MATCHING", false)) {
                                boolean equals = redirectUri.getPath() == null ? candidateUri.getPath() == null : redirectUri.getPath().equals(candidateUri.getPath());
                                if (!equals) {
                                    oauthHandled = false;
                                } else {
                                    browserLiteFragment.setResultCode(-1);
                                    browserLiteFragment.close(4, url);
                                    oauthHandled = true;
                                }
                            } else {
                                browserLiteFragment.setResultCode(-1);
                                browserLiteFragment.close(4, url);
                                oauthHandled = true;
                            }
                        }
                    }
                }
                if (!oauthHandled) {
                    // The WebView loads the URL itself only when there was no rewrite and no
                    // scheme upgrade, that is when requestedUri still equals parsedUri. An
                    // http-to-https upgrade instead goes to loadUrl below.
                    if (rewrittenUrl == null && requestedUri.equals(parsedUri)) {
                        // Let the WebView load the URL itself
                        long currentTimeMillis = System.currentTimeMillis();
                        // Counts a navigation only if more than 1000 ms have passed since the last
                        // request. For example, with a page start at T, a navigation at T+1500
                        // counts, and one at T+1800 does not, because the stamp moved to T+1500.
                        if (currentTimeMillis - this.lastRequestTime > 1000L) {
                            BrowserLiteFragment navigatingFragment = this.fragment;
                            navigatingFragment.navigationCount++;
                            // The same-host counter compares the target host with the host of the
                            // fragment's start URI.
                            if (TextUtils.equals(navigatingFragment.getStartUri().getHost(), requestedUri.getHost())) {
                                this.fragment.sameHostNavigationCount++;
                            }
                        }
                        this.lastRequestTime = currentTimeMillis;
                        Iterator it2 = this.interceptors.iterator();
                        while (it2.hasNext()) {
                            ((RequestInterceptor) it2.next()).onNavigation(browserState, url);
                        }
                        return false;
                    }
                    // Non-web targets go to an external handler. A blank popup is popped.
                    // Otherwise the fragment is dismissed only when the current history entry is
                    // missing or is not a web page.
                    if (parsedUri == null) {
                        this.fragment.launchExternalUrl(url);
                        if (BrowserLiteFragment.isBlankNewWindow(browserState, url)) {
                            BrowserLiteFragment.popBrowserState(this.fragment);
                        } else {
                            BrowserLiteFragment currentFragment = this.fragment;
                            HistoryEntry currentEntry = browserState.getBackForwardList().getCurrentItem();
                            if (currentEntry != null && UrlUtils.isWebUri(Uri.parse(currentEntry.url))) {
                                return true;
                            }
                            currentFragment.dismiss(1);
                        }
                        return true;
                    }
                    // The fragment loads the upgraded or rewritten URI with no extra headers, so
                    // true is returned to stop the WebView's own load.
                    this.fragment.loadUrl(browserState, parsedUri, new HashMap(), null);
                }
            }
            return true;
        } catch (Throwable e) {
            AppLogger.error("BrowserLiteFragment", e, "shouldOverrideUrlLoading error");
        } finally {
            TraceLogger.getInstance().mark("BLWVC.shouldOverrideUrlLoading.End");
        }
        return false;
    }

    /**
     * Both overloads pass only the URL string to interceptRequest. This one takes it from the
     * request object.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(
        BrowserState state, WebResourceRequest request) {

        String url = request.getUrl().toString();
        WebResourceResponse result = this.interceptRequest(state, url);
        return result;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(
        BrowserState state, String url) {

        // The string-based overload follows the same path as the request-based one.
        WebResourceResponse result = this.interceptRequest(state, url);
        return result;
    }

    @Override
    public final void onReceivedError(
        BrowserState state, int errorCode, String description, String failingUrl) {

        // Below API 23 this overload handles every error as a main-frame error. From 23 on, the
        // request-based overload is used instead, since it knows whether the frame is the main
        // one.
        if (Build.VERSION.SDK_INT < 23) {
            this.handleLoadError(state, errorCode, failingUrl, true);
        }
        super.onReceivedError(state, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(
        BrowserState state, WebResourceRequest request, WebResourceError error) {

        int errorCode = error.getErrorCode();
        error.getDescription().toString();

        String failingUrl = request.getUrl().toString();
        boolean isForMainFrame = request.isForMainFrame();
        // The request tells whether the error was in the main frame, so subresource failures do
        // not set pageLoadErrored.
        this.handleLoadError(state, errorCode, failingUrl, isForMainFrame);

        super.onReceivedError(state, request, error);
    }

    @Override
    public final void onReceivedSslError(
        BrowserState state, SslErrorHandlerWrapper sslErrorHandler, SslError sslError) {

        sslError.toString();

        // SSL errors from a browser state that is not active are cancelled silently, with no
        // warning.
        if (this.fragment.getActiveBrowserState() != state) {
            sslErrorHandler.handler.cancel();
            return;
        }

        String currentUrl = state.getUrl();
        // The error concerns the visible page only when the state has no URL yet, is on
        // about:blank, or has the same URL as the error. Other errors are cancelled silently.
        boolean currentViewError =
            currentUrl == null
                || "about:blank".equals(currentUrl)
                || currentUrl.equals(sslError.getUrl());
        if (!currentViewError) {
            sslErrorHandler.handler.cancel();
            return;
        }

        // An error is recorded when it hits the start URI or a state that has not committed
        // navigation. Only the first such error is kept, together with its primary error code in
        // metrics.
        boolean showWarning =
            this.fragment.getStartUri().toString().equals(sslError.getUrl())
                || ((state instanceof BrowserState) && !state.navigationCommitted);
        if (showWarning && this.sslError == null) {
            this.sslError = sslError;
            FragmentMetrics metrics = this.fragment.getMetrics();
            int primaryError = sslError.getPrimaryError();
            if (metrics.enabled) {
                metrics.sslErrorCode = primaryError;
            }
        }

        // On the new-screen path the handler is passed to the SSL error screen and is not
        // cancelled here, so the decision is left to that screen.
        if (this.sslWarningController != null
                && this.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_NEW_SSL_ERROR_SCREEN_ENABLED", false)) {
            ChromeHost chromeHost = this.sslWarningController;
            String errorUrl = sslError.getUrl();
            chromeHost.listener.onSslWarning(errorUrl);
            chromeHost.setSecurityLevel(errorUrl, SecurityLevel.WARN);
            this.navigationListener.showSslErrorScreen(state, sslErrorHandler, sslError);
            return;
        }

        BrowserLiteFragment browserLiteFragment = this.fragment;
        SslErrorDialogFragment sslErrorDialogFragment = new SslErrorDialogFragment();
        FragmentTransaction beginTransaction = browserLiteFragment.getFragmentManager().beginTransaction();
        sslErrorDialogFragment.browserFragment = browserLiteFragment;
        beginTransaction.add(sslErrorDialogFragment, "SSLDialog");
        // The dialog is attached with commitAllowingStateLoss, so it does not throw after the
        // fragment state has been saved. The handler is then cancelled, so the load does not
        // proceed.
        beginTransaction.commitAllowingStateLoss();
        sslErrorHandler.handler.cancel();
    }

    @Override
    public final void onReceivedHttpAuthRequest(
        BrowserState state, HttpAuthHandlerWrapper httpAuthHandler, String host, String realm) {
        if (httpAuthHandler != null) {
            // HTTP authentication is always refused: no credential prompt is shown and the request
            // is cancelled.
            httpAuthHandler.handler.cancel();
        }
    }

    @Override
    public final void onPageCommitVisible(BrowserState state, String url) {
        super.onPageCommitVisible(state, url);

        // After the new page becomes visible, the error screen is hidden unless the main frame
        // failed since the last page start.
        if (!this.pageLoadErrored) {
            BrowserLiteErrorScreen errorScreen = this.fragment.errorScreen;
            if (errorScreen != null) {
                errorScreen.hide();
            }
        }
    }

    @Override
    public final void onPageFinished(BrowserState state, String url) {
        TraceLogger.getInstance().mark("BLWVC.onPageFinished");
        String newUrl = state.getUrl();

        if (this.sslWarningController != null && newUrl != null) {
            this.navigationListener.onPageLoadFinished();
            // The security level is SECURE for an https URL and INFO for anything else, including
            // a URL that does not parse to a scheme.
            this.sslWarningController.setSecurityLevel(newUrl,
                    "https".equals(Uri.parse(newUrl).getScheme()) ? SecurityLevel.SECURE : SecurityLevel.INFO);
        }

        // Logged only for the first finished page. For example, 3 prefetched out of 12 gives
        // 25.00%. max(1, total) prevents division by zero when nothing was counted, which gives
        // 0.00%.
        if (this.firstPageLoad) {
            this.firstPageLoad = false;

            Object[] logArgs = new Object[3];
            int prefetchedCount = this.prefetchedResourceCount;
            logArgs[0] = Integer.valueOf(prefetchedCount);
            int totalCount = this.totalResourceCount;
            logArgs[1] = Integer.valueOf(totalCount);
            logArgs[2] = Float.valueOf((((float) prefetchedCount) * 100.0f) / ((float) Math.max(1, totalCount)));
            AppLogger.debug("BrowserLiteFragment", "prefetched: %d, total resources: %d, prefetch rate: %.2f%%", logArgs);
        }

        this.updateCurrentUrl(newUrl);
        ActionDispatcher5 actionDispatcher = this.callbackProxy;
        int browserStateCount = this.fragment.getBrowserStateCount();
        ActionDispatcher5.post(actionDispatcher, new PageFinishedEvent(actionDispatcher, newUrl, browserStateCount));
        BrowserLiteFragment browserLiteFragment = this.fragment;
        browserLiteFragment.firstPageFinished = true;
        // The title is updated only for the active state and only when the main frame did not
        // fail, so an error page never supplies the title.
        if (browserLiteFragment.getActiveBrowserState() == state && !this.pageLoadErrored) {
            this.fragment.setTitle(state.getTitle());
        }
        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            ((RequestInterceptor) it.next()).onPageFinished(state, newUrl);
        }

        if (!this.pageLoadErrored) {
            BrowserLiteErrorScreen errorScreen = this.fragment.errorScreen;
            if (errorScreen != null) {
                errorScreen.hide();
            }
        }

        if (this.errorScreenEnabled && !this.pageLoadErrored) {
            BrowserLiteErrorScreen errorScreen = this.fragment.errorScreen;
            if (errorScreen != null) {
                errorScreen.hide();
            }
        }
    }

    @Override
    public final void onPageStarted(BrowserState state, String url, Bitmap favicon) {
        TraceLogger.getInstance().mark("BLWVC.onPageStarted");
        // Clearing the flag here starts each load clean. The error callbacks may set it again
        // before commit or finish.
        this.pageLoadErrored = false;
        // Seeded only on the first page start, so the debounce in handleUrlOverride has a
        // baseline.
        if (this.lastRequestTime == -1L) {
            this.lastRequestTime = System.currentTimeMillis();
        }

        // The bundled asset root is not reported to the host. Every other URL posts a start event
        // with tracking extras.
        if (!"file:///android_asset/".equals(url)) {
            ActionDispatcher5 actionDispatcher = this.callbackProxy;
            String originalUrl = state.getUrl();
            Bundle bundleExtra = this.intent.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING");
            ActionDispatcher5.post(actionDispatcher, new PageStartedEvent(actionDispatcher, originalUrl, url, bundleExtra));
        }
        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            ((RequestInterceptor) it.next()).onPageStarted(url);
        }

        // Resets per-page progress flags on the state before the new load proceeds.
        state.pageCommitted = false;
        state.pageFinished = false;
        TrackingHolder trackingHolder = state.trackingHolder;
        if (trackingHolder != null) {
            BrowserLiteFragment browserLiteFragment = trackingHolder.fragment;
            // Fires at most once per fragment: after a first page has finished, when a page starts
            // whose URL differs from the state's original URL.
            if (browserLiteFragment.firstPageFinished && !browserLiteFragment.landingPageViewEnded && !url.equals(state.getOriginalUrl())) {
                BrowserLiteFragment endedFragment = trackingHolder.fragment;
                endedFragment.landingPageViewEnded = true;
                FragmentMetrics fragmentMetrics = endedFragment.metrics;
                long now = SystemClock2.INSTANCE.now();
                boolean metricsEnabled = fragmentMetrics.enabled;

                if (metricsEnabled) {
                    fragmentMetrics.landingPageEndTime = now;
                }

                IABEvent iabEvent;
                // When metrics are disabled, IABEvent.NONE is logged in place of a
                // landing-page-ended event.
                if (!metricsEnabled) {
                    iabEvent = IABEvent.NONE;
                } else {
                    iabEvent = new IABLandingPageViewEndedEvent(
                        fragmentMetrics.landingPageStartTime,
                        fragmentMetrics.landingPageEndTime,
                        fragmentMetrics.clock.now(),
                        fragmentMetrics.sessionId);
                }

                endedFragment.callbackDispatcher.logEvent(iabEvent, trackingHolder.fragment.eventContext);
            }
        }
    }

    @Override
    public final void doUpdateVisitedHistory(BrowserState state, String url, boolean isReload) {
        super.doUpdateVisitedHistory(state, url, isReload);
    }

    @Override
    public final boolean onRenderProcessGone(BrowserState state, RenderProcessGoneDetail renderProcessGoneDetail) {
        // On API 26 and above, renderer loss closes the fragment and returns true to tell the
        // WebView the app handled it. Below 26, or without a fragment, false is returned.
        if (Build.VERSION.SDK_INT >= 26) {
            BrowserLiteFragment browserLiteFragment = this.fragment;
            if (browserLiteFragment != null) {
                browserLiteFragment.close(4, null);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
        BrowserState state, WebResourceRequest request) {

        String url = request.getUrl().toString();
        AppLogger.debug("BrowserLiteFragment", "shouldOverrideUrlLoading %s", url);
        // A subframe intent: navigation without a user gesture is swallowed when the flag is set.
        // Main-frame or gesture-driven intent links go on to handleUrlOverride.
        if (this.blockIntentNavigation
                && !request.isForMainFrame()
                && !request.hasGesture()
                && "intent".equalsIgnoreCase(request.getUrl().getScheme())) {
            AppLogger.debug("BrowserLiteFragment", "Blocking intent navigation with no user gesture for %s", url);
            return true;
        }

        return this.handleUrlOverride(state, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
        BrowserState state, String url) {

        AppLogger.debug("BrowserLiteFragment", "shouldOverrideUrlLoading %s", url);
        // When the flag is set, intent: URLs skip handleUrlOverride and return false. A null URL
        // throws from Uri.parse, is logged, and then reaches handleUrlOverride, which returns true
        // for it.
        if (this.blockIntentNavigation) {
            try {
                if ("intent".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    AppLogger.debug("BrowserLiteFragment", "Using default BrowserLiteWebView URL handling for intent navigation for %s", url);
                    return false;
                }
            } catch (NullPointerException e) {
                AppLogger.error("BrowserLiteFragment", e, "shouldOverrideUrlLoading error");
            }
        }
        return this.handleUrlOverride(state, url);
    }

    /** Update all classes that need to know the current URL. */
    public final void updateCurrentUrl(String url) {
        // The fragment always receives the raw URL, including null or about:blank.
        this.fragment.currentUrl = url;

        // lastNonBlankUrl keeps the most recent real page, so blank or empty URLs never overwrite
        // it.
        if (!TextUtils.isEmpty(url)
                && !"about:blank".equals(url)) {
            this.fragment.lastNonBlankUrl = url;
        }

        // The bridge listener takes precedence. The SSL controller listener is told only when
        // there is no bridge, and it is not told while a main-frame error is showing with the
        // error screen enabled.
        if (this.bridge != null) {
            UrlChangeListener urlChangeListener = this.bridge.urlChangeListener;
            if (urlChangeListener != null) {
                urlChangeListener.onUrlChanged(url);
            }
        } else if (this.sslWarningController != null) {
            if (!this.pageLoadErrored || !this.errorScreenEnabled) {
                this.sslWarningController.listener.onUrlChanged(url);
            }
        }

        Iterator it = this.interceptors.iterator();
        while (it.hasNext()) {
            ((RequestInterceptor) it.next()).onUrlChanged(url);
        }

        // The JS bridge proxy, when present, is kept in step with the current URL.
        BrowserLiteJSBridgeProxy browserLiteJSBridgeProxy = this.fragment.jsBridgeProxy;
        if (browserLiteJSBridgeProxy != null) {
            browserLiteJSBridgeProxy.setUrl(url);
        }
    }
}
