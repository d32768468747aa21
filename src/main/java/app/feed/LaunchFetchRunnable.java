package app.feed;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/** Runs the launch gate's check for a config off the main thread. */
public final class LaunchFetchRunnable implements Runnable {
    public final StoryViewerLauncher launcher;
    public final StoryBucketLaunchConfig config;

    public LaunchFetchRunnable(StoryViewerLauncher launcher, StoryBucketLaunchConfig config) {
        this.launcher = launcher;
        this.config = config;
    }

    @Override
    public void run() {
        ((StoryViewerLaunchGate) ServiceLocator2.getInstance(13, 33493, launcher.injector)).shouldLaunch(config);
    }
}
