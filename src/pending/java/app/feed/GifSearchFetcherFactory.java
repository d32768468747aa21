/*
 * Assembles an EmitterRequest for one gif search query from services resolved through baseConfig's
 * scope. It first builds a data spec from a connection handler provider, a cache key for the query
 * and the feed config. It then fills a RequestBuilder with the query key, connection, filter, a
 * pending request, time bounds and flags read from gatekeeper and mobile config stores.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class GifSearchFetcherFactory {

  public static EmitterRequest create(Context context, SearchConfig baseConfig,
      SearchCallback source, String query, boolean fromCache, boolean nuxEnabled) {
    APAProviderShape0S0000000 connectionHandlerProvider =
        (APAProviderShape0S0000000) ServiceLocator2.getService(2, 42319, baseConfig.scope);
    CacheKey cacheKey = CacheKeyFactory.create(context, query, baseConfig.getConfig());
    FeedConfig feedConfig = ((ConfigProvider) ServiceLocator2.getService(10, 41475, baseConfig.scope)).get();
    DataSpec dataSpec = new DataSpec(connectionHandlerProvider, cacheKey, feedConfig);

    // With the cache enabled, the query is appended after "_", so for "cats" the name ends in
    // "_cats" and each query keeps its own cache. Otherwise the suffix is empty and all queries
    // share the base name.
    String cacheName = baseConfig.getCacheConfig().isEnabled()
        ? "_" + query
        : "";

    RequestBuilder builder = new RequestBuilder();
    builder.queryKey = GifSearchKeys.create(baseConfig, query);
    builder.source = source;
    builder.connection = (FeedConnection) ServiceLocator2.getService(3, 41423, baseConfig.scope);
    builder.dataSpec = dataSpec;
    // Both time bounds are long values read from the gatekeeper store, which is found through the
    // services scope rather than baseConfig.scope.
    builder.startTime = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, baseConfig.getServices().scope))
        .getLong(563937800028777L);
    builder.endTime = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, baseConfig.getServices().scope))
        .getLong(566136819615217L);
    builder.fetchMode = FetchPolicy2.FETCH_AND_FILL;
    ScopedProvider2 scope = baseConfig.scope;
    builder.filter = (FeedFilter) ServiceLocator2.getService(5, 41700, scope);
    PendingRequest pendingRequest = (PendingRequest) ServiceLocator2.getService(20, 41481, scope);
    builder.pendingRequests.add(pendingRequest);
    builder.cacheName = new StringBuilder().append(new GQSQStringShape0S0000000(270).A07).append(cacheName).toString();
    builder.forceRefresh = baseConfig.getMobileConfig().config.getBoolean(288819372826851L);
    builder.prefetch = fromCache;
    builder.reverseOrder = baseConfig.getMobileConfig().config.getBoolean(288819372892388L);
    builder.cancelled = nuxEnabled;
    return builder.build();
  }
}
