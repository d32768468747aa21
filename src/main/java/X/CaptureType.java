package X;

/** The kind of media a captured clip is. */
public enum CaptureType {
    VIDEO,
    GIF,
    /** The camera screen before a clip is taken. */
    PRECAPTURE,
    /** A taken video being edited after capture. */
    POSTCAPTURE_VIDEO
}
