/*
 * Eleven post operations, each constructed with one snake_case string that is kept in the public
 * final mValue and returned unchanged by getValue.
 */
package app.feed;

public enum PostOperation implements StringValued {
    ADS_POST("ads_post"),
    BACKDATE("backdate"),
    DELETE("delete"),
    EDIT("edit"),
    PUBLISH("publish"),
    RESCHEDULE("reschedule"),
    SAVE_DRAFT("save_draft"),
    SCHEDULE("schedule"),
    UNSCHEDULE("unschedule"),
    UPDATE_DRAFT("update_draft"),
    UNKNOWN("unknown");

    public final String mValue;

    PostOperation(String _value) {
        mValue = _value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
