package app.feed;

/** The point a 360 video's spatial sound focuses on, as SpatialAudioFocusParams takes it. */
public final class SpatialAudioFocusBuilder {
    public float focusX;
    public float focusY;
    public float focusZ;
}
