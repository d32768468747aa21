/*
 * Carries one pending_story row as strings, one field per column. The JSON fields still need
 * deserializing, and publishState and extraData hold their column text as stored.
 */
package app.feed;

/** One raw row of the pending_story table, its columns still serialized. */
public final class PendingStoryRow {
    public final String sessionId;
    public final String storyJson;
    public final String postParamsJson;
    public final String attemptInfoJson;
    public final String optimisticDataJson;
    public final String mutationResultJson;
    public final String publishState;
    public final String extraData;

    /**
     * The arguments follow the table's column order, so values read in PROJECTION order line up
     * with the parameters index by index.
     */
    public PendingStoryRow(String sessionId, String storyJson, String postParamsJson, String attemptInfoJson,
            String optimisticDataJson, String mutationResultJson, String publishState, String extraData) {
        this.sessionId = sessionId;
        this.storyJson = storyJson;
        this.postParamsJson = postParamsJson;
        this.attemptInfoJson = attemptInfoJson;
        this.optimisticDataJson = optimisticDataJson;
        this.mutationResultJson = mutationResultJson;
        this.publishState = publishState;
        this.extraData = extraData;
    }
}
