/*
 * Holds the active campaigns and their compiled keyword patterns for the text highlighter.
 * fetchCampaigns starts a GraphQL request unless pendingFetch, checked under lock, shows one in
 * flight. CampaignFetchCallback then fills clickListeners and the keyword maxima, and
 * RegexCacheRunnable fills patternCache through cacheRegexPattern. dispatchUpdate posts
 * CampaignNotifyRunnable to the UI thread when a deferred task is registered in campaignRef.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class DelightsActiveCampaignManager {
    /**
     * Number of campaigns requested per fetch.
     */
    public static final Integer PAGE_SIZE = 100;
    public static volatile DelightsActiveCampaignManager sInstance;
    public final GraphQLQueryExecutor fetcher;
    public final Executor executor;
    /**
     * Maps regex source to compiled Pattern. It is synchronized because executor tasks write it
     * while DelightsTextHighlighter reads it.
     */
    public Map patternCache;
    public final Object lock = new Object();
    /**
     * Campaigns keyed by AFN(478). It is null until the first successful fetch and is replaced
     * wholesale on each later one.
     */
    public Map clickListeners;
    public int maxKeywordLength = 0;
    public int maxWordCount = 0;

    /**
     * Weak, so this manager does not keep a deferred highlight task alive. When null,
     * dispatchUpdate does nothing.
     */
    public WeakReference campaignRef;
    /**
     * Non-null while a request is in flight. It is read and written only under lock.
     */
    public ListenableFuture pendingFetch;

    public DelightsActiveCampaignManager(InjectorContext injector) {
        this.fetcher = GraphQLQueryExecutor.getInstance(injector);
        this.executor = ExecutorModule.getExecutor(injector);
        this.patternCache = Collections.synchronizedMap(new CompactMap<>());
    }

    public static final DelightsActiveCampaignManager getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DelightsActiveCampaignManager.class) {
                InitGuard scope = InitGuard.enter(sInstance, injector);
                if (scope != null) {
                    try {
                        sInstance = new DelightsActiveCampaignManager(injector.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts only when campaignRef is set; whether the referenced task still exists is checked
     * later on the UI thread.
     */
    public static void dispatchUpdate(DelightsActiveCampaignManager delightsActiveCampaignManager) {
        if (delightsActiveCampaignManager.campaignRef == null) {
            return;
        }
        UiExecutor.get().execute(new CampaignNotifyRunnable(delightsActiveCampaignManager));
    }

    /**
     * Returns without starting a request if one is already pending. The result callback runs on
     * the manager's executor.
     */
    public static final void fetchCampaigns(DelightsActiveCampaignManager delightsActiveCampaignManager) {
        synchronized (delightsActiveCampaignManager.lock) {
            if (delightsActiveCampaignManager.pendingFetch != null) {
                return;
            }
        }
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(82);
        query.A0C(PAGE_SIZE.intValue(), 19);
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        // pendingFetch is assigned under the lock before the callback is added. Because the
        // callback's reset also takes the lock, the reset cannot run before the assignment.
        synchronized (delightsActiveCampaignManager.lock) {
            ListenableFuture future = delightsActiveCampaignManager.fetcher.start(request);
            delightsActiveCampaignManager.pendingFetch = future;
            FutureCallbacks.addCallback(future, new CampaignFetchCallback(delightsActiveCampaignManager), delightsActiveCampaignManager.executor);
        }
    }

    /**
     * Compiles str with flag 2 (Pattern.CASE_INSENSITIVE) and caches it. Null or already-cached
     * sources are skipped. An invalid pattern is logged and left uncached, so it is compiled and
     * logged again on each later call. The tracer section is closed on every path.
     */
    public static void cacheRegexPattern(DelightsActiveCampaignManager delightsActiveCampaignManager, String str) {
        Pattern compile;
        Tracer.A02("DelightsActiveCampaignManager.cacheRegexPattern");
        if (str != null) {
            try {
                if (!delightsActiveCampaignManager.patternCache.containsKey(str)) {
                    try {
                        compile = Pattern.compile(str, 2);
                        delightsActiveCampaignManager.patternCache.put(str, compile);
                    } catch (PatternSyntaxException e) {
                        Logger2.logError("DelightsActiveCampaignManager", e.getMessage(), e);
                    }
                }
            } catch (Throwable th) {
                Tracer.A01();
                throw th;
            }
        }
        Tracer.A01();
    }
}
