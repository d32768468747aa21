package app.feed;

/** Nesting of list items: per level (up to 64) its list type and the count of items so far. */
public final class DepthTracker {
    public int depth = -1;
    public final int[] types = new int[64];
    public final int[] counts = new int[64];
    public final ErrorReporter2 errorReporter;

    public DepthTracker(ErrorReporter2 errorReporter) {
        this.errorReporter = errorReporter;
    }
}
