/*
 * Finishes a story viewer launch once its fetch completes. It stops the bucket's launch animation,
 * resets the shared LaunchStateHolder, cancels the launcher's pending listener and then starts the
 * viewer activity with the stored context and intent.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

/** Opens the story viewer once the launch's fetch is done: clears the loading flag and the launch state. */
public final class LaunchFetchCallback {
    public final StoryViewerLauncher launcher;
    public final String bucketId;
    public final Context context;
    public final Intent intent;

    public LaunchFetchCallback(StoryViewerLauncher launcher, String bucketId, Context context, Intent intent) {
        this.launcher = launcher;
        this.bucketId = bucketId;
        this.context = context;
        this.intent = intent;
    }

    public void onFetchComplete() {
        // The reset sets the holder back to IDLE, unsubscribes its fetch listener and clears the
        // start time.
        StoryViewerLauncher.toggleLaunchAnimation(launcher, bucketId, false);
        ((LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, launcher.injector)).reset();
        // There may be no pending listener, so it is checked for null before it is cancelled.
        if (launcher.pendingListener != null) {
            launcher.pendingListener.cancel();
        }
        StoryViewerLauncher.launchActivity(launcher, context, intent, -1);
    }
}
