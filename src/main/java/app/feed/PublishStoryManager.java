package app.feed;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PublishAttemptInfo;

/**
 * The publish failsafe (binding 32771): whether an upload belongs to a pending story, and whether
 * that story may still be retried, which holds while the story's retry window lasts.
 */
public final class PublishStoryManager {
    /** The retry window in hours, from gate 567163316602542. */
    public static final long RETRY_WINDOW_HOURS_KEY = 567163316602542L;
    public final ScopedProvider2 injectionContext;

    public PublishStoryManager(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(4, injector);
    }

    public boolean hasStory(PendingStory story) {
        return story != null;
    }

    public boolean shouldRetry(String sessionId) {
        PendingStory story = ((PendingStoryStore) ServiceLocator2.getLocal(0, 25213, injectionContext)).getPendingStory(sessionId);
        if (story == null || story.dbRepresentation == null) {
            return false;
        }
        PublishAttemptInfo info = story.getPublishAttemptInfo();
        long now = ((MillisClock) ServiceLocator2.getLocal(1, 26049, injectionContext)).now();
        long retryWindow = ((GatekeeperStore) ServiceLocator2.getLocal(3, 41690, injectionContext)).getLong(RETRY_WINDOW_HOURS_KEY) * 3600000L;
        return now <= info.retryWindowStartTime + retryWindow;
    }
}
