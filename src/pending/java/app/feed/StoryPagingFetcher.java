/*
 * Builds a paged GraphQL query for a feed's stories and parses each response into a PageInfo3.
 * createQuery adds the feed id, the caller's cursor and a page size of 10, then attaches
 * instrumentation. parseResult walks a fixed path of nested models down to the entry list and the
 * page info. Any missing link on that path, or a page info without both cursors, yields
 * PageInfo3.EMPTY.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class StoryPagingFetcher implements ConnectionConfig {
    public ScopedProvider2 injector;
    public final String feedId;
    public final int pageSize;

    @Override
    public final PageInfo3 parseResult(GraphQLResult params, Object other) {
        GraphQLResultHolder resultHolder = (GraphQLResultHolder) params;
        GSTModelShape holder = (GSTModelShape) resultHolder.model;
        PageInfo3 result = PageInfo3.EMPTY;

        // Each nested lookup is null-checked; a miss at any level leaves result as
        // PageInfo3.EMPTY.
        if (holder != null && holder.getModel(850) != null) {
            GSTModelShape data = (GSTModelShape) resultHolder.model;
            GSTModelShape node = data.getModel(850).getModel(1572);

            if (node != null) {
                GSTModelShape musicSearch = node.getModel(2214);
                if (musicSearch != null) {
                    Object pageInfo = musicSearch.getObject(106);
                    // Both cursors must be present; a page with an end cursor but no start cursor
                    // is treated as empty.
                    if (pageInfo != null && GraphQLPageInfo.getEndCursor((GraphQLObject) pageInfo) != null && GraphQLPageInfo.getStartCursor((GraphQLObject) pageInfo) != null) {
                        ImmutableCollection storyList = musicSearch.getModelList(299);
                        ArrayList musicOverviewList = new ArrayList();

                        // Keep only entries that carry a node
                        Iterator musicOverview = storyList.iterator();
                        while (musicOverview.hasNext()) {
                            GraphQLObject musicOverview2 = (GraphQLObject) musicOverview.next();
                            // Null entries and entries without a node are dropped, so the returned
                            // list can be shorter than the one in the response.
                            if (!(musicOverview2 == null || GSTModelShape.getNode((GraphQLObject) musicOverview2) == null)) {
                                musicOverviewList.add(musicOverview2);
                            }
                        }
                        String endCursor = GraphQLPageInfo.getEndCursor((GraphQLObject) pageInfo);
                        String startCursor = GraphQLPageInfo.getStartCursor((GraphQLObject) pageInfo);
                        boolean hasNextPage = GraphQLPageInfo.getHasNextPage((GraphQLObject) pageInfo);
                        boolean hasPreviousPage = GraphQLPageInfo.getHasPreviousPage((GraphQLObject) pageInfo);
                        // The filtered list is copied into an immutable list and returned together
                        // with both cursors and both paging flags.
                        result = new PageInfo3(
                                ImmutableList.copyOf(musicOverviewList),
                                endCursor,
                                startCursor,
                                hasNextPage,
                                hasPreviousPage);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final GraphQlQuery createQuery(MusicPickerQueryArgs args, Object other) {
        GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(150);
        queryString.addStringVariable(this.feedId, 69);
        // The cursor comes from the caller's args on each request, while the feed id and the page
        // size come from this fetcher.
        queryString.addStringVariable(args.cursor, 5);
        queryString.putIntParam(this.pageSize, 19);
        GraphQLInstrumentation.attach((GraphQLInstrumentation) ServiceLocator2.getService(0, 17096, this.injector), queryString, null);
        return queryString;
    }

    public StoryPagingFetcher(InjectorContext injector, String str) {
        this.injector = new ScopedProvider2(1, injector);
        this.feedId = str;
        // The page size is always 10; callers cannot change it.
        this.pageSize = 10;
    }
}
