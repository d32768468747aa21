package app.feed;

import com.facebook.composer.publish.common.PendingStoryPersistentData;

/** A pending story read back from the database, before it is checked and put into the store. */
public final class RestoredPendingStory {
    public final PendingStoryPersistentData persistentData;

    public RestoredPendingStory(PendingStoryPersistentData persistentData) {
        this.persistentData = persistentData;
    }
}
