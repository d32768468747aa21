package app.feed;

/** How the inspiration camera records: clip by clip, or one take started hands-free. */
public enum CaptureMode {
    MULTI_CAPTURE,
    HANDSFREE
}
