/*
 * Delivers friend suggestions and suggestion groups from a shared cache while they are fresh, and
 * otherwise sends one query. fetchFriendSuggestions cancels any earlier timeout and request. On a
 * cache miss it records the friends callback, posts a four-second timeout and sends the query with
 * a FriendSuggestionsCallback. That callback removes the timeout and refills the cache. If the
 * timeout fires first, it cancels the request and fails pendingCallback.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

public final class FriendSuggestionsRunner {
    public final FriendSuggestionsCache cache;
    public final ErrorReporter2 logger;
    public final Handler handler = new Handler();
    /**
     * Holds the friends callback of the fetch that went to the network; the timeout reads it, and
     * the next network fetch overwrites it.
     */
    public ResultCallback pendingCallback;
    public final Runnable timeoutRunnable = new FriendSuggestionsTimeout(this);
    public final TaskRunner3 graphQlService;
    public final GraphQLService2 graphQlHelper;

    public FriendSuggestionsRunner(InjectorContext context) {
        graphQlService = TaskRunner3.getInstance(context);
        graphQlHelper = GraphQLService2.create(context);
        FriendSuggestionsCache cacheInstance;
        // The cache is shared: it is created once per injector scope and reused afterwards.
        synchronized (FriendSuggestionsCache.class) {
            // Under the class lock a cache is created only when the holder needs one for this
            // context, and release runs in finally even if creation throws.
            SingletonHolder holder = FriendSuggestionsCache.sCacheHolder = SingletonHolder.obtain(FriendSuggestionsCache.sCacheHolder);
            try {
                if (holder.needsInstance(context)) {
                    FriendSuggestionsCache.sCacheHolder.prepare();
                    FriendSuggestionsCache.sCacheHolder.A00 = new FriendSuggestionsCache();
                }
                cacheInstance = (FriendSuggestionsCache) FriendSuggestionsCache.sCacheHolder.A00;
            } finally {
                FriendSuggestionsCache.sCacheHolder.release();
            }
        }
        cache = cacheInstance;
        logger = ErrorReporterFactory.get(context);
    }

    public void fetchFriendSuggestions(ResultCallback friendsCallback, ResultCallback groupsCallback) {
        // Cancelling first keeps an earlier fetch from timing out or answering after this one
        // starts.
        handler.removeCallbacks(timeoutRunnable);
        graphQlService.cancelPendingRequests();
        // Cached lists are only used for ten minutes after they were stored.
        FriendSuggestionsCache groupsCache = cache;
        ImmutableList groups;
        // A list is dropped once its stored time plus 600000 ms is before now: a list stored at 0
        // is still served at 600000 and dropped at 600001.
        if (groupsCache.suggestionGroups != null && groupsCache.suggestionGroupsTime + 600000L < groupsCache.clock.now()) {
            groups = null;
        } else {
            groups = groupsCache.suggestionGroups;
        }
        // Groups come only from the cache here: if the friends list is cached but the groups are
        // stale or absent, groupsCallback is not called.
        if (groups != null && groupsCallback != null) {
            groupsCallback.onSuccess(groups);
        }
        FriendSuggestionsCache friendsCache = cache;
        ImmutableList cached;
        if (friendsCache.friendSuggestions != null && friendsCache.friendSuggestionsTime + 600000L < friendsCache.clock.now()) {
            cached = null;
        } else {
            cached = friendsCache.friendSuggestions;
        }
        if (cached != null) {
            // friendsCallback is called without a null check, so it must be non-null whenever the
            // list is cached.
            friendsCallback.onSuccess(cached);
        } else {
            // The callback is recorded before the timeout is posted, so the timeout fails it if no
            // answer arrives within 4000 ms.
            pendingCallback = friendsCallback;
            handler.postDelayed(timeoutRunnable, 4000L);
            GQSQStringShape0S0000000 req = new GQSQStringShape0S0000000(567);
            req.A0C(10, 8);
            req.A0C(DensityUtil.getDensity(), 83);
            GraphQLRequest2 params = GraphQLRequest2.of(new GQSQStringShape0S0000000(567));
            params.setParams(((GraphQlQuery) req).params);
            graphQlService.fetch(GraphQLService2.toListenable(graphQlHelper.execute(params)), new FriendSuggestionsCallback(this, groupsCallback, friendsCallback));
        }

    }

    /**
     * Makes one pass over the friend nodes in order. It logs and skips entries with no inner node
     * or no picture node. The caller must check both nested nodes first. An empty collection gives
     * an empty list.
     */
    public static ImmutableList parseFriendSuggestions(FriendSuggestionsRunner hint, GSTModelShape1S0000000 response) {
        ImmutableList.Builder countBuilder = ImmutableList.builder();
        java.util.Iterator iterator = response.AHd(2175).AHd(1779).A04(96356950, GSTModelShape1S0000000.class, 426326936).iterator();

        while(true) {
            while(iterator.hasNext()) {
                GSTModelShape1S0000000 model = ((GSTModelShape1S0000000)iterator.next()).A01(3386882, GSTModelShape1S0000000.class, 1400386707);
                if (model == null) {
                    hint.logger.logError("FriendSuggestionsRunner", (new StringBuilder("Invalid friendSuggestion ")).append(model).toString());
                } else if (model.AHd(1525) == null) {
                    hint.logger.logWarning("FriendSuggestionsRunner", "no profile picture");
                } else {
                    ContactBuilder builder = new ContactBuilder();
                    builder.setSourceAndId(UserType.FACEBOOK, model.AHs(199));
                    builder.name = model.AHs(283);
                    builder.imageUrl = model.AHd(1525).AHs(500);
                    builder.subtitle = model.AHs(158);
                    User contact = builder.build();
                    countBuilder.add(new SimpleUserToken(TokenAdapterFactory.adapt(contact)));
                }
            }

            return countBuilder.build();
        }
    }
}
