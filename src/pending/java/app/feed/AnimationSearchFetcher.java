/*
 * Builds a GraphQL content-search request for animations, either videos or animated images, and
 * returns a future of the result after MessengerMediaMapper has mapped it. fetch builds one media
 * input, or two for video, and nests them with a default-type input inside one search input. That
 * search input also carries the query, mode, session id, surface and an optional app-id filter.
 * The request uses a fully cached policy.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class AnimationSearchFetcher implements SearchFetcher {
   public final GraphQLService2 graphQueryExecutor;
   public final boolean isVideo;
   public final int limit;
   public final String sessionId;
   public final MessengerMediaMapper sequencer;
   public final SearchOptions searchOptions;
   public final String surface;
   public ImmutableList allowedAppIds;
   public ScopedProvider2 serviceScope;

   /**
    * limit is copied into every media input, and isVideo picks the category and adds the second
    * input. allowedAppIds may be null or empty, in which case the app filter is not added.
    */
   public AnimationSearchFetcher(InjectorContext injector, int limit, boolean isVideo, String sessionId, String surface, ImmutableList allowedAppIds) {
      this.sequencer = new MessengerMediaMapper();
      this.serviceScope = new ScopedProvider2(1, injector);
      this.graphQueryExecutor = GraphQLService2.fromInjector(injector);
      this.limit = limit;
      this.isVideo = isVideo;
      this.sessionId = sessionId;
      this.surface = surface;
      this.searchOptions = (SearchOptions)ServiceLocator2.getService(0, 33005, this.serviceScope);
      this.allowedAppIds = allowedAppIds;
   }

   @Override
   public final ListenableFuture fetch(Object value) {
      // The argument must be a String or null, because any other type fails this cast with
      // ClassCastException.
      String query = (String)value;
      ImmutableList.Builder builder = ImmutableList.builder();
      GQLCallInputCInputShape1S0000000 mediaParams = new GQLCallInputCInputShape1S0000000(177);
      StickerCategory category;
      // isVideo true selects VIDEO and false selects ANIMATED_IMAGE. The type list for that
      // category is then read from MediaTypeLookup.typeMap.
      if(this.isVideo) {
         category = StickerCategory.VIDEO;
      } else {
         category = StickerCategory.ANIMATED_IMAGE;
      }

      ImmutableList mediaTypes = (ImmutableList)MediaTypeLookup.typeMap.get(category);
      mediaParams.A0H(mediaTypes, 20);
      mediaParams.A0F(this.limit, 6);
      builder.add(mediaParams);
      // For video a second input is added with the same VIDEO types and limit, tagged with
      // animation_type STILL, so the search input ends up holding two media inputs instead of one.
      if(this.isVideo) {
         mediaParams = new GQLCallInputCInputShape1S0000000(177);
         category = StickerCategory.VIDEO;
         mediaTypes = (ImmutableList)MediaTypeLookup.typeMap.get(category);
         mediaParams.A0H(mediaTypes, 20);
         mediaParams.A0F(this.limit, 6);
         mediaParams.A0A("animation_type", "STILL");
         builder.add(mediaParams);
      }

      // From here mediaTypes holds the list of media inputs, not a list of type names.
      mediaTypes = builder.build();
      GQLCallInputCInputShape1S0000000 searchParams = new GQLCallInputCInputShape1S0000000(176);
      searchParams.A0G(query, 101);
      String searchMode;
      // A null or empty query switches the mode to TRENDING, but the query value is still passed
      // through as given, even when it is null.
      if(Strings.isNullOrEmpty(query)) {
         searchMode = "TRENDING";
      } else {
         searchMode = "SEARCH";
      }

      searchParams.A0G(searchMode, 102);
      searchParams.A0G(this.sessionId, 113);
      searchParams.A0G(this.surface, 40);
      searchParams.A0F(40, 12);
      searchParams.A0H(ImmutableList.of("ANIMATION"), 16);
      // A separate input built from the default type list and the same limit is nested as a
      // one-element list.
      GQLCallInputCInputShape1S0000000 defaultParams = new GQLCallInputCInputShape1S0000000(175);
      defaultParams.A0H(MediaTypeLookup.defaultTypes, 20);
      defaultParams.A0F(this.limit, 6);
      searchParams.A0H(ImmutableList.of(defaultParams), 1);
      searchParams.A0G("UNGROUPED", 45);
      searchParams.A0G((String)null, 46);
      searchParams.A0H(mediaTypes, 11);
      // The app-id filter is attached only when the list is non-null and non-empty, so either of
      // those cases leaves it out of the input.
      if(this.allowedAppIds != null && !this.allowedAppIds.isEmpty()) {
         searchParams.A0B("allowed_app_fbids", this.allowedAppIds);
      }

      GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(652);
      queryString.A0E(searchParams, 13);
      GraphQLRequest2 request = GraphQLRequest2.create(queryString);
      // Futures.transform runs the mapper with DirectExecutor, so the mapping happens on whichever
      // thread completes the query future.
      request.setCachePolicy(FetchPolicy2.FULLY_CACHED);
      return Futures.transform(this.graphQueryExecutor.execute(request), this.sequencer, DirectExecutor.INSTANCE);
   }
}
