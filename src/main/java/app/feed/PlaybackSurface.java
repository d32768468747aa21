package app.feed;

/** The feed surface whose ad slots are kept by position: none, or Watch's video feed. */
public enum PlaybackSurface {
    UNSPECIFIED,
    WARION_SURFACE
}
