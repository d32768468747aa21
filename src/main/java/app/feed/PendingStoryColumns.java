/*
 * Each constant names one pending_story column. getColumnIndex looks that name up in a cursor and
 * throws IllegalArgumentException when the cursor's projection lacks it.
 */
package app.feed;

import android.database.Cursor;

/** The columns of the pending_story table. */
public enum PendingStoryColumns {
    SESSION_ID("session_id"),
    STORY("story"),
    POST_PARAMS("post_params"),
    ATTEMPT_INFO("attempt_info"),
    OPTIMISTIC_DATA("optimistic_data"),
    MUTATION_RESULT("mutation_result"),
    PUBLISH_STATE("publish_state"),
    EXTRA_DATA("extra_data");

    public final String name;

    PendingStoryColumns(String name) {
        this.name = name;
    }

    public int getColumnIndex(Cursor cursor) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
