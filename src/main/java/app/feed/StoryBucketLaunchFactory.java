package app.feed;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/** Makes the launch config of a story bucket opened from a surface. */
public final class StoryBucketLaunchFactory {
    public StoryBucketLaunchConfig createLaunchConfig(int bucketType, String launchSource, String bucketId, String ownerId, String requestId) {
        StoryBucketLaunchConfig config = new StoryBucketLaunchConfig();
        config.A0B = bucketType;
        config.A0L = launchSource;
        config.A0D = bucketId;
        config.A0F = ownerId;
        config.A0K = requestId;
        config.A02 = System.currentTimeMillis();
        return config;
    }
}
