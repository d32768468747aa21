package app.feed;

/** What put the camera screen in its current state: a clip picked in the clip strip, or the camera. */
public enum MessageSource {
    CLIP,
    CAMERA
}
