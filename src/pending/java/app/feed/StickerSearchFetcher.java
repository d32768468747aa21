/*
 * Builds a GraphQL content-search request for stickers and returns a future of the result after
 * MessengerMediaMapper has mapped it. fetch nests a default-type media input and a sticker-type
 * media input, each carrying the constructor's limit, inside one search input. That input also
 * holds the query, a fixed SEARCH mode, the MESSENGER_INTERFACE name and the session id, and the
 * request uses a fully cached policy.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class StickerSearchFetcher implements SearchFetcher {
   public final GraphQLService2 graphQueryExecutor;
   public final String interfaceName;
   public final int limit;
   public final String sessionId;
   public final MessengerMediaMapper sequencer;
   public final SearchOptions searchOptions;
   public ScopedProvider2 serviceScope;

   /**
    * limit is copied into both media inputs, and interfaceName is fixed here rather than passed
    * in.
    */
   public StickerSearchFetcher(InjectorContext injector, int limit, String sessionId) {
      this.sequencer = new MessengerMediaMapper();
      this.serviceScope = new ScopedProvider2(1, injector);
      this.graphQueryExecutor = GraphQLService2.fromInjector(injector);
      this.interfaceName = "MESSENGER_INTERFACE";
      this.limit = limit;
      this.sessionId = sessionId;
      this.searchOptions = (SearchOptions)ServiceLocator2.getService(0, 33005, this.serviceScope);
   }

   @Override
   public final ListenableFuture fetch(Object value) {
      String query = (String)value;
      GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(652);
      GQLCallInputCInputShape1S0000000 searchParams = new GQLCallInputCInputShape1S0000000(176);
      String searchText;
      // A null query is sent as an empty string while the mode stays SEARCH, so null becomes ""
      // with mode SEARCH.
      if(Strings.isNullOrEmpty(query)) {
         searchText = "";
      } else {
         searchText = query;
      }

      searchParams.A0G(searchText, 101);
      searchParams.A0G("SEARCH", 102);
      searchParams.A0G(this.interfaceName, 113);
      searchParams.A0G(this.sessionId, 40);
      // This fixed 15 is set regardless of limit.
      searchParams.A0F(15, 12);
      searchParams.A0H(ImmutableList.of("STICKER"), 16);
      GQLCallInputCInputShape1S0000000 mediaParams = new GQLCallInputCInputShape1S0000000(175);
      mediaParams.A0H(MediaTypeLookup.defaultTypes, 20);
      mediaParams.A0F(this.limit, 6);
      searchParams.A0H(ImmutableList.of(mediaParams), 1);
      searchParams.A0G("UNGROUPED", 45);
      searchParams.A0G((String)null, 46);
      // Reassigning mediaParams does not alter the default input, because that object is already
      // held by the nested list.
      mediaParams = new GQLCallInputCInputShape1S0000000(177);
      // Sticker types come from MediaTypeLookup.typeMap under StickerCategory.STICKER.
      ImmutableList stickerTypes = (ImmutableList)MediaTypeLookup.typeMap.get(StickerCategory.STICKER);
      mediaParams.A0H(stickerTypes, 20);
      mediaParams.A0F(this.limit, 6);
      searchParams.A0H(ImmutableList.of(mediaParams), 11);
      // The search input is attached to the query string before the request is created from it.
      queryString.A0E(searchParams, 13);
      GraphQLRequest2 request = GraphQLRequest2.create(queryString);
      request.setCachePolicy(FetchPolicy2.FULLY_CACHED);
      // DirectExecutor runs the mapping on whichever thread completes the query future.
      return Futures.transform(this.graphQueryExecutor.execute(request), this.sequencer, DirectExecutor.INSTANCE);
   }
}
