package app.feed;

/** Pressed-state highlights: the standard one and the lighter one of compact parts. */
public final class TouchFeedback {
    private TouchFeedback() {
    }

    public static TouchHighlight create(ComponentContext2 c) {
        return new TouchHighlight(0x1F000000);
    }

    public static TouchHighlight createCompact(ComponentContext2 c) {
        return new TouchHighlight(0x0F000000);
    }
}
