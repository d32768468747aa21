package app.feed;

/** Shared singleton instance. */
public final class NoneHolder {

    /**
     * A single shared instance. There is no equals override, so compare by reference.
     */
    public static final NoneHolder NONE = new NoneHolder();
}
