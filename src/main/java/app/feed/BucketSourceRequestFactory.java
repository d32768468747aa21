package app.feed;

import android.content.Context;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/** Makes the story viewer props that fetch the bucket a launch config names. */
public final class BucketSourceRequestFactory {
    public StoryBucketViewerProps create(Context context, StoryBucketLaunchConfig config) {
        StoryBucketViewerProps props = new StoryBucketViewerProps(context);
        props.bucketId = config.A0D;
        props.bucketOwnerId = config.A0F;
        props.bucketType = config.A0B == null ? 0 : config.A0B;
        props.launchConfig = config;
        props.queryKey = config.A0L + ":" + config.A0D;
        return props;
    }
}
