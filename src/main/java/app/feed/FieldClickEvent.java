package app.feed;

/** A field of the lead form was tapped (its question key). */
public final class FieldClickEvent implements Event {
    public final String fieldKey;

    public FieldClickEvent(String fieldKey) {
        this.fieldKey = fieldKey;
    }
}
