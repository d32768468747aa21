/*
 * Receives the results of an ads channel GraphQL fetch as an observer and turns them into feed
 * stories. onNext reads the viewer's edge models and rebuilds each one as a feed unit edge stamped
 * with one shared fetch time. It wraps those edges with page info, renders each edge through
 * buildFeedUnits, passes a non-empty result to the controller's feed listener, and logs a
 * transformed result when a config flag allows. onCompleted and onError both record a stats event
 * and move the shared state tracker from LOADING to LOADED, so the tracker leaves loading
 * whichever way the stream ends. Each callback runs inside a tracer section that its finally block
 * closes.
 */
package app.feed;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AdsChannelRequestSubscriber implements FetchObserver {
    public final FeedFetchDependencies controller;
    public final FetchContext feedKey;
    public final FetchFeedParams params;

    public AdsChannelRequestSubscriber(FeedFetchDependencies controller, FetchContext feedKey, FetchFeedParams params) {
        this.controller = controller;
        this.feedKey = feedKey;
        this.params = params;
    }

    /**
     * Renders every edge of the fetch result into a feed unit, in edge order, passing the
     * controller's render flag. The summarizer is resolved from the controller's provider list
     * again for each edge. An empty edge list gives an empty list.
     */
    private ImmutableList buildFeedUnits(FeedFetchResult result) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = result.edges.iterator();
        while (iterator.hasNext()) {
            GraphQLFeedUnitEdge feedUnitEdge = (GraphQLFeedUnitEdge) iterator.next();
            FeedFetchDependencies feedFetchDependencies = this.controller;
            builder.add(StoryRenderContext.build(feedUnitEdge, true, true, feedFetchDependencies.tracker.renderFlag, true, true, ((FeedUnitEdgeSummarizer) ServiceLocator2.resolve(1, 17131, feedFetchDependencies.providerList)).summarize(feedUnitEdge), null));
        }
        return builder.build();
    }

    @Override
    public final void onCompleted() {
        // The stats event is recorded before the tracer section opens, so it sits outside the try
        // and its finally.
        FeedStatsRecorder statsRecorder = (FeedStatsRecorder) ServiceLocator2.resolve(3, 16998, this.controller.providerList);
        FeedStatsRecorder.recordEvent(statsRecorder, statsRecorder.completedEvent);
        Tracer.A02("AdsChannelRequestSubscriber.onCompleted");
        try {
            FeedStateTracker feedStateTracker = this.controller.stateTracker;
            // Only a tracker still in LOADING is moved to LOADED; any other state is left as it
            // is.
            if (feedStateTracker.state == Constants.LOADING) {
                feedStateTracker.state = Constants.LOADED;
            }
        } finally {
            // Closes the tracer section opened above, even if reading or updating the state
            // throws.
            Tracer.A01();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error ends the load the same way completion does: the error event is counted and
        // LOADING becomes LOADED.
        FeedStatsRecorder statsRecorder = (FeedStatsRecorder) ServiceLocator2.resolve(3, 16998, this.controller.providerList);
        FeedStatsRecorder.recordEvent(statsRecorder, statsRecorder.errorEvent);
        Tracer.A02("AdsChannelRequestSubscriber.onError");
        try {
            FeedStateTracker feedStateTracker = this.controller.stateTracker;
            if (feedStateTracker.state == Constants.LOADING) {
                feedStateTracker.state = Constants.LOADED;
            }
        } finally {
            Tracer.A01();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The payload is cast without a check, so any object other than a GraphQLResult throws a
        // ClassCastException here, before the tracer section opens.
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        Tracer.A02("AdsChannelRequestSubscriber.onNext");
        try {
            CastConfig castConfig = this.controller.clock;
            GraphQLViewer graphQLViewer = (GraphQLViewer) graphQLResult.data;
            // Stays null when the viewer or its ADM model is missing; in that case the method does
            // nothing more than close the tracer section.
            FeedFetchResult fetchResult = null;
            if (graphQLViewer != null && graphQLViewer.ADM() != null) {
                GQLTypeModelWTreeShape1S0000000 viewerModel = graphQLViewer.ADM();
                // Page info comes from AF6(0). When that is absent, a page info built by
                // GraphQLPageInfo.A09().A0h() is used instead, so the result never carries null
                // page info.
                GraphQLPageInfo graphQLPageInfo = graphQLViewer.ADM().AF6(0);
                if (graphQLPageInfo == null) {
                    graphQLPageInfo = GraphQLPageInfo.A09().A0h();
                }
                graphQLViewer.ADM().AFN(271);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                // The time is read once, before the loop, so every story in this response gets the
                // same timestamp; three edges read at 1000 ms all get 1000.
                long now = castConfig.timeSource.now();
                // When AFM(86) is null the builder stays empty, and the result holds no edges but
                // still carries page info.
                if (viewerModel.AFM(86) != null) {
                    ImmutableList edgeModels = viewerModel.AFM(86);
                    int size = edgeModels.size();
                    for (int i = 0; i < size; i++) {
                        GQLTypeModelWTreeShape1S0000000 edgeModel = (GQLTypeModelWTreeShape1S0000000) edgeModels.get(i);
                        FeedUnit feedUnit = edgeModel.AEs(4);
                        // A null feed unit is not stamped, but its edge is still built and added,
                        // holding a null unit.
                        if (feedUnit != null) {
                            StoryTimestampUtil.setTime(feedUnit, now);
                        }
                        // Every edge model yields exactly one built edge, so the output keeps the
                        // input's size and order.
                        GQLTypeModelMBuilderShape0S0100000 edgeBuilder = GraphQLFeedUnitEdge.A09();
                        edgeBuilder.A0l(feedUnit);
                        edgeBuilder.A0z(edgeModel.AFN(276), 11);
                        edgeBuilder.A0z(edgeModel.AFN(990), 23);
                        edgeBuilder.A0z(edgeModel.AFN(257), 10);
                        edgeBuilder.A0i(edgeModel.ADM(79), 0);
                        edgeBuilder.A0B(-1569090195, edgeModel.ADX());
                        edgeBuilder.A0z(edgeModel.AFN(380), 13);
                        edgeBuilder.A11(edgeModel.AFO(215), 8);
                        edgeBuilder.A0j(edgeModel.ADN(248), 20);
                        edgeBuilder.A0j(edgeModel.ADN(249), 21);
                        edgeBuilder.A0j(edgeModel.ADN(258), 22);
                        edgeBuilder.A0B(50511102, edgeModel.ADo());
                        edgeBuilder.A0j(edgeModel.ADN(9), 6);
                        edgeBuilder.A0v(edgeModel.AFK(185), 9);
                        edgeBuilder.A0v(edgeModel.AFK(186), 10);
                        edgeBuilder.A0j(edgeModel.ADN(268), 23);
                        edgeBuilder.A0z(edgeModel.AFN(1004), 24);
                        edgeBuilder.A0k(edgeModel.ADO(61), 2);
                        builder.add(edgeBuilder.A0X());
                    }
                }
                // Built whenever the viewer model exists, even if it produced no edges.
                fetchResult = new FeedFetchResult(builder.build(), graphQLPageInfo);
            }
            if (fetchResult != null) {
                FetchFeedParams fetchFeedParams = this.params;
                // The rendered units are cast one by one into a list of edges, and that list is
                // what the request factory transforms.
                ImmutableCollection feedUnits = buildFeedUnits(fetchResult);
                ImmutableList.Builder edgesBuilder = ImmutableList.builder();
                Iterator it = feedUnits.iterator();
                while (it.hasNext()) {
                    edgesBuilder.add((GraphQLFeedUnitEdge) it.next());
                }
                ImmutableList edges = edgesBuilder.build();
                GraphQLPageInfo graphQLPageInfo2 = fetchResult.pageInfo;
                FeedFreshness feedFreshness = FeedFreshness.FROM_SERVER;
                long fetchTimeMs = this.feedKey.fetchTimeMs;
                // Wraps the edges in a server-fresh result, stamped with the fetch context's fetch
                // time and given -1 as its first argument, and lets the request factory transform
                // it. The transformed result is used only by the logging check below.
                FetchFeedResult applyTransforms = this.controller.requestFactory.applyTransforms(new FetchFeedResult(-1, fetchFeedParams, edges, graphQLPageInfo2, feedFreshness, fetchTimeMs));
                // The stories handed to the listener come from a second render pass over the same
                // fetch result, not from the transformed result.
                ImmutableList storyEdges = buildFeedUnits(fetchResult);
                // The listener hears nothing when no stories came back or when the controller has
                // no listener set.
                if (!storyEdges.isEmpty()) {
                    FeedStoryConsumer feedStoryConsumer = this.controller.feedListener;
                    if (feedStoryConsumer != null) {
                        // The stories go out with the number 17 and this fetch context, passed as
                        // they stand.
                        feedStoryConsumer.onStoriesLoaded(storyEdges, 17, this.feedKey);
                        // Logging the transformed result needs this config flag. It also needs
                        // A03.A0F.A01.A00 to equal LOADING and A02 to be non-empty.
                        if (this.controller.channelRegistry.config.isEnabled(284764921860121L)) {
                            FeedFetchLogger feedFetchLogger = this.controller.fetchLogger;
                            if ((applyTransforms.A03.A0F.A01.A00 == Constants.LOADING) && !applyTransforms.A02.isEmpty()) {
                                ((FeedFetchResultLogger) ServiceLocator2.resolve(0, 17117, feedFetchLogger.provider)).log(applyTransforms);
                            }
                        }
                    }
                }
            }
        } finally {
            Tracer.A01();
        }
    }
}
