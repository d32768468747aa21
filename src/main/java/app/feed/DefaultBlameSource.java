package app.feed;

/** The blame source reported when a garbage collection ran during recording. */
public final class DefaultBlameSource extends FrameBlameSource {
    public static DefaultBlameSource instance;

    public DefaultBlameSource() {
        super("gc", State.GARBAGE_COLLECTION);
    }
}
