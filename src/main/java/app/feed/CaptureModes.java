package app.feed;

/** The capture modes of a camera session: the default takes still photos. */
public final class CaptureModes {
    public static final Integer DEFAULT = 0;

    private CaptureModes() {
    }
}
