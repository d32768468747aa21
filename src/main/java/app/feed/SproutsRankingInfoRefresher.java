/*
 * Background worker that refreshes sprouts ranking data. Each active run builds a GraphQL query
 * for the feed and groups composer surfaces and executes it with a fetch-and-fill cache policy. It
 * then attaches SproutsRankingResultListener, which handles the response on an executor from the
 * holder's scope. The run returns true as soon as the request is sent, before any result arrives,
 * and logs an analytics event for the refresh when that event is sampled.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsSurfaceItemType;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class SproutsRankingInfoRefresher implements ConditionalWorker {
    public ScopedProvider2 injector;
    public final AnalyticsLogger analyticsLogger;
    @Override
    public final boolean doWork(WorkerRunContext context) {
        // An inactive context stops the run before any event or query is created.
        if (!context.isActive()) {
            return false;
        }
        AnalyticsEvent5 refreshEvent = this.analyticsLogger.createEvent("sprouts_ranking_info_background_refresh");
        AnalyticsEventBuilder eventBuilder = new USLEBaseShape(refreshEvent);
        InlineSproutsRankingHolder holder = (InlineSproutsRankingHolder) ServiceLocator2.get(0, 25338, this.injector);
        GraphQlQuery query = new GQSQStringShape0S0000000(58);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Order matters: the listener compares each returned surface with this list position by
        // position, so the response must list feed first, then groups.
        builder.add(GraphQLExtensibleSproutsSurfaceItemType.UNDIRECTED_FEED_COMPOSER.name());
        builder.add(GraphQLExtensibleSproutsSurfaceItemType.UNDIRECTED_GROUPS_COMPOSER.name());
        ImmutableList surfaces = builder.build();
        GraphQlCallInput surfacesInput = new GQLCallInputCInputShape1S0000000(258);
        surfacesInput.setList("surfaces", surfaces);
        // The surface names go in as a list input under the surfaces_args parameter.
        query.setParam("surfaces_args", surfacesInput);
        GraphQLRequest2 request = GraphQLRequest2.from(query);
        request.setCachePolicy(FetchPolicy2.FETCH_AND_FILL);
        // The same surfaces list is passed to the listener, so the response can be checked against
        // exactly what was asked.
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(1, 8766, holder.injector)).executeQuery(request), new SproutsRankingResultListener(holder, surfaces), (ExecutorService) ServiceLocator2.get(0, 8257, holder.injector));
        // The sampled event is logged whether or not the query later succeeds.
        if (eventBuilder.isSampled()) {
            eventBuilder.log();
        }
        return true;
    }
    public SproutsRankingInfoRefresher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
    }
}
