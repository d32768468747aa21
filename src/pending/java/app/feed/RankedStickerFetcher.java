/*
 * Fetches a trending sticker ranking for a listener, answering from a shared cache when it holds
 * stickers and otherwise running a blocking GraphQL ranking query. The query result is checked
 * step by step, its ranked nodes are sorted with the descending score comparator, and one string
 * from each node is handed to the fetch manager. The manager's callback, set in the constructor,
 * reports those strings to the listener and refills the cache. The static rankKey carries the
 * ranking's key from the query to that callback and is shared by every instance. Any exception,
 * including a failed precondition, goes to the listener's onFailure and leads to no fetch.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLMNetRankType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class RankedStickerFetcher implements StickerFetcher {
 public static final Comparator rankComparator = new DescendingScoreComparator();

 public ScopedProvider2 serviceHolder;

 public DataCallback listener;

 /**
  * Static, so the last query's key is seen by every fetcher and by StickerFetchCallback2.
  */
 public static String rankKey;

 /**
  * Replaced on each fetch; callbacks report against whichever request is current.
  */
 public StickerFetchParams request;


 public RankedStickerFetcher(final InjectorContext injector) {
  this.request = new StickerFetchParams();
    this.serviceHolder = new ScopedProvider2(3, injector);

    // Set the fetcher callback.
    ((StickerFetchManager) ServiceLocator2.lookup(1, 24661, this.serviceHolder)).fetchCallback = new StickerFetchCallback2(this);
 }

 public final void fetchStickers(final StickerFetchParams request) {
  this.request = request;

    // Cancels any pending request before this fetch proceeds.
    PendingRequest pendingRequest = ((StickerFetchManager) ServiceLocator2.lookup(1, 24661, this.serviceHolder)).pendingRequest;
    if (pendingRequest != null) {
      pendingRequest.cancel(true);
    }

    // Answer from the cache when it already holds stickers.
    if (listener != null) {
      // Emptiness is checked under the cache's lock, and getStickers must also return non-null
      // before the cached list is used; with no listener the cache is skipped entirely.
      StickerCache cache = (StickerCache) ServiceLocator2.lookup(2, 24664, this.serviceHolder);
      boolean hasCachedStickers;
      synchronized (cache) {
        Collection cachedStickers = cache.stickers;
        hasCachedStickers = cachedStickers != null && !cachedStickers.isEmpty();
      }
      if (hasCachedStickers
          && ((StickerCache) ServiceLocator2.lookup(2, 24664, this.serviceHolder)).getStickers() != null) {
        DataCallback callback = listener;
        StickerFetchParams currentRequest = this.request;
        ImmutableList cachedList = ((StickerCache) ServiceLocator2.lookup(2, 24664, this.serviceHolder)).getStickers();
        StickerCache keyCache = (StickerCache) ServiceLocator2.lookup(2, 24664, this.serviceHolder);
        String cachedKey;
        synchronized (keyCache) {
          cachedKey = keyCache.rankKey;
          // A missing key becomes an empty title.
          if (cachedKey == null) {
            cachedKey = "";
          }
        }
        callback.onResult(currentRequest, new StickerListResult(cachedList, cachedKey));
        // A cache hit returns without querying or calling the fetch manager.
        return;
      }
    }

    ImmutableList stickers;
    // Breaking out of this block keeps the parsed list; falling through leaves an empty one.
    fetch:
    {
      try {
        GraphQLQueryExecutor executor = (GraphQLQueryExecutor) ServiceLocator2.lookup(0, 8766, this.serviceHolder);
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(385);
        query.A0C(40, 56);
        query.A04("num_ranks", 1);
        query.A05("rank_types", ImmutableList.of(GraphQLMNetRankType.MESSENGER_TRENDING_STICKERS.toString()));
        // get() waits for the query, so this call blocks until the result arrives.
        final GraphQLResult result = (GraphQLResult) executor.execute(GraphQLRequest2.create(query)).get();

        // A null result skips parsing and ends with an empty list without notifying the listener.
        if (result != null) {
          Preconditions6.checkNotNull(result);
          GSTModelShape1S0000000 data = (GSTModelShape1S0000000) result.data;
          Preconditions6.checkNotNull(data);
          GSTModelShape1S0000000 rankingRoot = data.AHd(2159);
          Preconditions6.checkNotNull(rankingRoot);
          GSTModelShape1S0000000 rankingConnection = rankingRoot.AHd(1000);
          Preconditions6.checkNotNull(rankingConnection);

          ImmutableList edges = rankingConnection.AHq(140);
          Preconditions6.checkState(ListUtils.isNotEmpty(edges));
          // Exactly one ranking edge is required, matching the num_ranks of 1 requested above.
          Preconditions6.checkState(edges.size() == 1);

          GSTModelShape1S0000000 ranking = ((GSTModelShape1S0000000) edges.get(0)).AHd(1141);
          Preconditions6.checkNotNull(ranking);
          // The ranking must be of the requested trending type; an unknown value falls back to
          // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and fails the check.
          Preconditions6.checkState((GraphQLMNetRankType) ranking.A06(-1451977730,
              GraphQLMNetRankType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
              == GraphQLMNetRankType.MESSENGER_TRENDING_STICKERS);

          // Set before the remaining checks, so a later failure still leaves this key in place.
          rankKey = ranking.AHs(387);
          GSTModelShape1S0000000 rankedItems = ranking.AHd(774);
          Preconditions6.checkNotNull(rankedItems);

          Collection rankNodes = rankedItems.AHq(141);

          ImmutableList.Builder builder = ImmutableList.builder();
          List rankedStickerList = new ArrayList(rankNodes);
          // Sorts a copy; rankNodes keeps its original order.
          Collections.sort(rankedStickerList, rankComparator);
          for (int i = 0; i < rankNodes.size(); i++) {
            // A null node or value throws and is handled by the catch below.
            Preconditions6.checkNotNull(((GSTModelShape1S0000000) rankedStickerList.get(i)).AHd(1142));
            Preconditions6.checkNotNull(((GSTModelShape1S0000000) rankedStickerList.get(i)).AHd(1142).AHs(503));
            builder.add(((GSTModelShape1S0000000) rankedStickerList.get(i)).AHd(1142).AHs(503));
          }
          stickers = builder.build();
          break fetch;
        }
      } catch (Exception e) {
        // The listener hears of the failure only if one is set, and the list then stays empty.
        if (listener != null) {
          listener.onFailure(this.request, e);
        }
      }
      stickers = ImmutableList.of();
    }

    // An empty list, from a failure, a null result or no ranked nodes, skips the fetch manager.
    if (!stickers.isEmpty()) {
      ((StickerFetchManager) ServiceLocator2.lookup(1, 24661, this.serviceHolder)).fetch(new StickerFetchSuccess(stickers));
    }
 }
}
