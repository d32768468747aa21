package X;

/** The speed a clip plays at. */
public enum PlaybackSpeed {
    NORMAL
}
