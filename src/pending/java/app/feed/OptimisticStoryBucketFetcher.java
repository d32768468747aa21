/*
 * Refreshes a story bucket after an optimistic story upload and routes the result to either an
 * on-screen view or a global store. Pending uploads are read from an in-memory cache, which both
 * supplies the (bucket id, extra) pairs and later drops its optimistic stories that the server
 * result already holds. fetchBucket picks a query and a callback class, then runs a fetch whose
 * callback runs on this object's executor. onBucketFetched logs success or failure when a reason
 * is given, then either publishes the bucket to the consistency store when no delegate is given,
 * or hands it to the delegate's bucket view.
 */
package app.feed;

import android.util.Pair;

import com.facebook.audience.snacks.model.StoryUploadOptimisticModel;
import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class OptimisticStoryBucketFetcher {
    public final Executor executor = ExecutorProvider2.get();
    public ScopedProvider2 injector;

    public OptimisticStoryBucketFetcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(7, injectorContext);
    }

    // Collects (bucket id, extra) pairs of the pending optimistic uploads, or only of the one for storyId.
    public static Set getOptimisticBuckets(OptimisticStoryBucketFetcher optimisticStoryBucketFetcher, String storyId) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // A null storyId means every cached upload, while an unknown storyId gives no models and
        // so the empty result.
        if (storyId != null) {
            StoryUploadOptimisticModel model = ((StoryMemoryCache) ServiceLocator2.getInstance(0, 25039, optimisticStoryBucketFetcher.injector)).getModel(storyId);
            if (model != null) {
                builder.add(model);
            }
        } else {
            builder.addAll(((StoryMemoryCache) ServiceLocator2.getInstance(0, 25039, optimisticStoryBucketFetcher.injector)).getAllModels());
        }
        ImmutableList build = builder.build();
        if (build.isEmpty()) {
            // This early result is an immutable empty set, unlike the mutable HashSet returned
            // otherwise, so callers must not add to the returned set.
            return Collections.emptySet();
        }
        // Pair compares both members, so two uploads into the same bucket with the same extra give
        // one entry, while the same bucket with different extras gives two.
        Set hashSet = new HashSet();
        Iterator it = build.iterator();
        while (it.hasNext()) {
            StoryUploadOptimisticModel storyUploadOptimisticModel = (StoryUploadOptimisticModel) it.next();
            Iterator it2 = storyUploadOptimisticModel.optimisticBuckets.iterator();
            while (it2.hasNext()) {
                OptimisticBucketData optimisticBucketData = (OptimisticBucketData) it2.next();
                hashSet.add(new Pair(optimisticBucketData.bucketId, optimisticBucketData.getExtra()));
            }
        }
        return hashSet;
    }

    public static void onBucketFetched(OptimisticStoryBucketFetcher optimisticStoryBucketFetcher, String reason, BucketDelegateHolder delegateHolder, GraphQLResult result, StoryBucket2 bucket, ImmutableList oldStories) {
        ((StoryMemoryCache) ServiceLocator2.getInstance(0, 25039, optimisticStoryBucketFetcher.injector)).dedupeWithServerStories(oldStories);
        if (bucket != null) {
            StoryBucketFragment tree;
            // Success is logged only for server-sourced data; a cached result with a bucket logs
            // nothing.
            if (result.dataSource == FeedFreshness.FROM_SERVER && reason != null) {
                ((AnalyticsLogger8) ServiceLocator2.getInstance(4, 8790, optimisticStoryBucketFetcher.injector)).logEvent(reason, "OptimisticStoryHandOffBucketFetcher", "optimistic_data_ptr_success", null);
            }
            // Without a delegate the bucket goes to the consistency store rather than a view.
            if (delegateHolder == null) {
                GraphQLConsistency graphQLConsistency = (GraphQLConsistency) ServiceLocator2.getInstance(5, 8636, optimisticStoryBucketFetcher.injector);
                // A valid native tree is reinterpreted as the fragment type and published without
                // building a new model; invalid trees and other bucket objects go through the
                // builder below.
                if (bucket instanceof TreeJNI) {
                    TreeJNI treeJNI = (TreeJNI) bucket;
                    if (treeJNI.isValid()) {
                        tree = (StoryBucketFragment) treeJNI.reinterpret(StoryBucketFragment.class, -928367788);
                        graphQLConsistency.publishWithFullConsistency(tree);
                        return;
                    }
                }
                GSMBuilderShape0S0000000 createBuilder = StoryBucketFragment.createBuilder(bucket);
                if (createBuilder == null) {
                    // If no builder can be made, null is published.
                    tree = null;
                } else {
                    tree = createBuilder.getFirstModel();
                }
                graphQLConsistency.publishWithFullConsistency(tree);
                return;
            }
            // The view's result model must be set before the factory runs, since the factory is
            // given only the view.
            delegateHolder.delegate.bucketView.resultModel = (ResultModel) result.data;
            BucketResult bucketResult = BucketResultFactory.create(delegateHolder.delegate.bucketView, null);
            // When the factory yields nothing, a plain result wrapping the raw response with an
            // empty list is used so the view still receives a value.
            delegateHolder.delegate.bucketView.setBucketResult(bucketResult == null ? new BucketResult(result, null, ImmutableList.of()) : bucketResult);
        } else if (reason != null) {
            ((AnalyticsLogger8) ServiceLocator2.getInstance(4, 8790, optimisticStoryBucketFetcher.injector)).logEvent(reason, "OptimisticStoryHandOffBucketFetcher", "optimistic_data_ptr_failed", "no_valid_data");
        }
    }

    public static void fetchBucket(OptimisticStoryBucketFetcher optimisticStoryBucketFetcher, String reason, String bucketId, int position, BucketDelegateHolder delegateHolder) {
        GraphQlQuery graphQlQuery;
        AbstractFutureCallback fromServerBucketCallback;
        // The own placeholder bucket at the first position uses the factory's default query.
        if (position == 0 && "placeholder_my_bucket_id".equals(bucketId)) {
            graphQlQuery = ((BucketQueryFactory) ServiceLocator2.getInstance(1, 33290, optimisticStoryBucketFetcher.injector)).createQuery(null, false, position);
            // The default query is paired with the cache-result callback class; every other bucket
            // uses the server-result callback built below.
            fromServerBucketCallback = new FromCacheBucketCallback(optimisticStoryBucketFetcher, reason, delegateHolder);
        } else {
            BucketQueryFactory bucketQueryFactory = (BucketQueryFactory) ServiceLocator2.getInstance(1, 33290, optimisticStoryBucketFetcher.injector);
            GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
            // A null bucketId is still written here, but the argument check further down then
            // throws IllegalArgumentException before any query object is created or registered.
            graphQlQueryParamSet.setString("bucket_id", bucketId);
            GraphQlQueryParamSet graphQlQueryParamSet2 = graphQlQueryParamSet;
            boolean hasBucketId = bucketId != null;
            graphQlQueryParamSet2.setString("bloks_version", "deef7899601c3a3808cb25fd8eb77c054958b72a7dcc364aa3417ca6a4c908e3");
            graphQlQueryParamSet2.setBoolean("shouldCleanPagesQuery", BucketQueryFactory.shouldCleanPages(bucketQueryFactory, position));
            graphQlQueryParamSet2.setBoolean("use_server_thumbnail", ((ExperimentConfigHolder) bucketQueryFactory.configHolderProvider.get()).useServerThumbnail());
            graphQlQueryParamSet2.setBoolean("should_include_first_media", ((ExperimentConfigHolder) bucketQueryFactory.configHolderProvider.get()).shouldIncludeFirstMedia());
            // The cache supplies ids of uploads still pending on the server under the
            // "ptr_after_optimistic" tag.
            graphQlQueryParamSet2.setList("publisher_pending_ids", ((StoryMemoryCache) ServiceLocator2.getInstance(3, 25039, bucketQueryFactory.injector)).getServerPendingIds("ptr_after_optimistic"));
            graphQlQueryParamSet2.setBoolean("should_include_delivery_model", ((ExperimentConfigProvider) ServiceLocator2.getInstance(0, 24610, bucketQueryFactory.injector)).shouldIncludeDeliveryModel());
            graphQlQueryParamSet2.setBoolean("should_include_delivery_model_load_test_1", ((ExperimentConfigProvider) ServiceLocator2.getInstance(0, 24610, bucketQueryFactory.injector)).shouldIncludeDeliveryModelLoadTest1());
            graphQlQueryParamSet2.setBoolean("should_include_delivery_model_load_test_2", ((ExperimentConfigProvider) ServiceLocator2.getInstance(0, 24610, bucketQueryFactory.injector)).shouldIncludeDeliveryModelLoadTest2());
            Preconditions.checkArgument(hasBucketId);
            // A fixed single-bucket query that also carries post status; the parameters above are
            // attached right after.
            GraphQlQuery graphQlQuery2 = new GraphQlQuery(GSTModelShape1S0000000.class, -496460137, 560314029L, false, true, 0, "FbStoriesUnifiedSingleBucketAndPostStatusQuery", null, 560314029L);
            graphQlQuery2.setParams(graphQlQueryParamSet2);
            ImmutableSet.Builder immutableSetBuilder = new ImmutableSet.Builder();
            immutableSetBuilder.add(109250890);
            immutableSetBuilder.add(1735518709);
            immutableSetBuilder.add(-338181066);
            // The explicit field id set replaces whatever the query held before.
            graphQlQuery2.fieldIds = immutableSetBuilder.build();
            GraphQlQuery build = GraphQLRequest2.of(graphQlQuery2).build();
            ((QueryRegistry) ServiceLocator2.getInstance(4, 33292, bucketQueryFactory.injector)).registerQuery(build);
            ((QueryRegistry) ServiceLocator2.getInstance(4, 33292, bucketQueryFactory.injector)).onQueryFetching(build);
            BucketQueryFactory.prepareQuery(build, position, null);
            // Configuration uses the same position as the shouldCleanPagesQuery flag, so both
            // follow one rule for where the bucket sits in the list.
            BucketQueryFactory.configureQuery(bucketQueryFactory, build, false, position);
            ((QueryRegistry) ServiceLocator2.getInstance(4, 33292, bucketQueryFactory.injector)).onQueryFetched(build);
            fromServerBucketCallback = new FromServerBucketCallback(optimisticStoryBucketFetcher, reason, delegateHolder);
            graphQlQuery = build;
        }
        CacheWrapper cacheWrapper = (CacheWrapper) ServiceLocator2.getInstance(3, 8782, optimisticStoryBucketFetcher.injector);
        GraphQLRequest2 request = GraphQLRequest2.of(graphQlQuery);
        // Both cache ages are zero, so under this fetch-and-fill policy no stored response is
        // given any freshness window for a bucket that has just changed.
        request.setCachePolicy(FetchPolicy2.FETCH_AND_FILL);
        request.setCacheMaxAge(0L);
        request.setCacheStaleAge(0L);
        // The chosen callback runs on this fetcher's executor and passes the response on to the
        // bucket handling.
        cacheWrapper.fetch("OptimisticStoryHandOffBucketFetcher", request, fromServerBucketCallback, optimisticStoryBucketFetcher.executor);
    }
}
