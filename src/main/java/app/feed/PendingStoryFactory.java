package app.feed;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PendingStoryPersistentData;

/** Makes a PendingStory from its stored data, carrying an earlier story's attempt count. */
public final class PendingStoryFactory {
    public PendingStoryPersistentData persistentData;
    public int attemptCount;

    public PendingStoryFactory(PendingStoryPersistentData persistentData) {
        this.persistentData = persistentData;
    }

    public PendingStory build() {
        return new PendingStory(persistentData, attemptCount);
    }
}
