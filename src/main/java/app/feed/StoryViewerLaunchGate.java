package app.feed;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/**
 * Decides whether a launch waits for its bucket's fetch before the viewer opens: a launch that
 * names one bucket from outside the tray (whose buckets are already loaded) does.
 */
public final class StoryViewerLaunchGate {
    public boolean shouldLaunch(StoryBucketLaunchConfig config) {
        return config != null && config.A0D != null && !"story_tray".equals(config.A0L);
    }
}
