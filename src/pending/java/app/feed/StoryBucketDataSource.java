/*
 * Holds the state of a story bucket data source: its observers, fetch bookkeeping, cached buckets
 * and launch config, plus fetch and refresh callbacks built against this instance. The constructor
 * takes the DataFetchMetadata from the launch config, or builds a default of camera post type
 * STORY when the config has none. As a DownloadStatus it is available exactly when the bucket
 * params are valid, it is always enabled, and it reports -1 as its expiration time.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.DataFetchMetadata;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StoryBucketDataSource implements DownloadStatus {
    public final StoryBucketObserverList observers;
    /**
     * volatile, so each read across threads sees the latest write without taking a lock.
     */
    public volatile FetchToken currentFetch;
    public volatile int fetchGeneration;
    public ScopedProvider2 fetchQueryProvider;
    public final APAProviderShape0S0000000 providerFactory;
    public final ConcurrentHashMap bucketMetrics = new ConcurrentHashMap<>();
    public final Object fetchLock = new Object();
    public final Object bucketLock = new Object();
    public final AtomicBoolean isFetching = new AtomicBoolean();
    public final Map bucketsById = new HashMap<>();
    public ImmutableList buckets = ImmutableList.of();
    /**
     * Field initializers run before the constructor body, so this callback and refreshCallback are
     * created while observers and the other fields set in the constructor are still null.
     */
    public final BucketFetchCallback fetchCallback = new BucketFetchCallback(this);
    public final LazyProvider2 experimentConfig;
    public final StoryBucketViewerProps viewerProps;
    public final BucketRefreshCallback refreshCallback = new BucketRefreshCallback(this);
    public final Validatable bucketParams;
    public final StoryBucketLaunchConfig launchConfig;
    public final DataFetchMetadata dataFetchMetadata;

    public StoryBucketDataSource(InjectorContext injector, StoryBucketViewerProps bucketViewerHelper, Validatable bucketParams, StoryBucketLaunchConfig startingBucketConfig) {
        this.fetchQueryProvider = new ScopedProvider2(10, injector);
        this.providerFactory = new APAProviderShape0S0000000(injector, 36);
        this.experimentConfig = ExperimentConfigHolder.getLazyInstance(injector);
        this.viewerProps = bucketViewerHelper;
        this.bucketParams = bucketParams;
        this.launchConfig = startingBucketConfig;
        DataFetchMetadata startingBucketMetaData = startingBucketConfig.A05;
        // Metadata present in the launch config is used as it is; only a missing one triggers the
        // default build.
        if (startingBucketMetaData == null) {
            FetchMetadataBuilder builder = new FetchMetadataBuilder();
            // The checked value is the assignment itself, an enum constant, so the check never
            // fails; the field name is then recorded in explicitlySetFields.
            BuilderChecks.checkNotNull(builder.cameraPostType = GraphQLCameraPostTypesEnum.STORY, "graphQLCameraPostTypesEnum");
            builder.explicitlySetFields.add("graphQLCameraPostTypesEnum");
            startingBucketMetaData = new DataFetchMetadata(builder);
        }
        this.dataFetchMetadata = startingBucketMetaData;
        this.observers = new StoryBucketObserverList();
        this.experimentConfig.get();
    }

    @Override
    public final boolean isAvailable() {
        return this.bucketParams.isValid();
    }

    @Override
    public final long getExpirationTime() {
        return -1L;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
