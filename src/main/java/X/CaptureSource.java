package X;

/** Where a captured clip came from. */
public enum CaptureSource {
    GIF,
    TEMPLATE_CLIP,
    GALLERY
}
