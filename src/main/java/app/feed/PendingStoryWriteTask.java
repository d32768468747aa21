/*
 * Runs on the write queue to store one pending story. It serializes each part of the story's
 * persisted data with the injected JSON serializer and upserts the row keyed by the post params'
 * session id, returning the row id.
 */
package app.feed;

import android.content.ContentValues;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PendingStoryPersistentData;

import java.util.concurrent.Callable;

/** Writes one pending story's row, its parts serialized as JSON, replacing the session's earlier row. */
public final class PendingStoryWriteTask implements Callable<Long> {
    public final PendingStoryPersistence persistence;
    public final PendingStory story;

    public PendingStoryWriteTask(PendingStoryPersistence persistence, PendingStory story) {
        this.persistence = persistence;
        this.story = story;
    }

    @Override
    public Long call() throws Exception {
        JsonSerializer3 json = (JsonSerializer3) ServiceLocator2.getLocal(3, 8248, persistence.injectionContext);
        PendingStoryPersistentData data = story.dbRepresentation;
        ContentValues values = new ContentValues();
        values.put(PendingStoryColumns.SESSION_ID.name, story.getPostParamsWrapper().getSessionId());
        // The optional parts (story, optimistic data, mutation result) are written as SQL NULL
        // when absent; the post params and attempt info are serialized with no null check.
        values.put(PendingStoryColumns.STORY.name, data.graphQLStory == null ? null : json.serialize(data.graphQLStory));
        values.put(PendingStoryColumns.POST_PARAMS.name, json.serialize(data.postParamsWrapper));
        values.put(PendingStoryColumns.ATTEMPT_INFO.name, json.serialize(data.publishAttemptInfo));
        values.put(PendingStoryColumns.OPTIMISTIC_DATA.name, data.storyOptimisticData == null ? null : json.serialize(data.storyOptimisticData));
        values.put(PendingStoryColumns.MUTATION_RESULT.name, data.createMutationResult == null ? null : json.serialize(data.createMutationResult));
        values.put(PendingStoryColumns.PUBLISH_STATE.name, data.publishState);
        // replaceOrThrow removes any row with the same session id and inserts this one, so
        // rewriting a story overwrites its earlier copy. A database error propagates out of call.
        return PendingStoryDatabase.getDatabase(persistence.getLoader().databaseProvider.get())
                .replaceOrThrow("pending_story", null, values);
    }
}
