package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

/** The viewer's data for one launch: the launch config and the bucket source it reads. */
public final class BucketDataController {
    public final ScopedProvider2 injector;
    public final StoryBucketLaunchConfig launchConfig;
    public final DownloadStatus source;

    public BucketDataController(APAProviderShape0S0000000 injectorContext, StoryBucketLaunchConfig launchConfig, DownloadStatus source) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.launchConfig = launchConfig;
        this.source = source;
    }

    /** The source's buckets; empty when it holds no list. */
    public ImmutableList getBuckets() {
        return source instanceof BucketListSource ? ((BucketListSource) source).getBuckets() : ImmutableList.of();
    }
}
