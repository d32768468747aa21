package app.feed;

/** Experience tags of logging contexts: a tagged context is the context with the tag id below it. */
public final class ExperienceTags {
    private ExperienceTags() {
    }

    /** context tagged with tag; null stays null. */
    public static LogContext3 map(LogContext3 context, int tag) {
        return context == null ? null : LogContext3.create(context, "tag:" + tag);
    }

    /** context tagged with tag and a value. */
    public static LogContext3 tagWithValue(LogContext3 context, int tag, int value) {
        return context == null ? null : LogContext3.create(context, "tag:" + tag + "=" + value);
    }

    /** context tagged with tag whose value is missing. */
    public static LogContext3 tagMissing(LogContext3 context, int tag) {
        return context == null ? null : LogContext3.create(context, "tag:" + tag + "=missing");
    }
}
