package X;

/** The kind of media a captured clip is. */
public enum CaptureType {
    VIDEO,
    GIF
}
