package app.feed;

/** Whether a captured clip is being previewed on the camera screen, and what opened it. */
public final class ClipState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "ClipState";
        }
    };

    public final boolean active;
    public final MessageSource source;
    /** The index of the previewed clip in the clip stack. */
    public final int clipIndex;

    public ClipState(boolean active, MessageSource source, int clipIndex) {
        this.active = active;
        this.source = source;
        this.clipIndex = clipIndex;
    }
}
