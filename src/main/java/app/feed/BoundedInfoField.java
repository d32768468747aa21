package app.feed;

/** One field of a lead form (a question) under its key, with the answer given so far (null before one). */
public final class BoundedInfoField {
    public final String fieldKey;
    public Object value;

    public BoundedInfoField(String fieldKey) {
        this.fieldKey = fieldKey;
    }
}
