package app.feed;

/** How a thumbnail's image is fitted into its bounds. */
public enum ScaleTypeProvider {
    FIT_CENTER,
    CENTER_CROP
}
