package app.feed;

/** The definition a video plays at: high from 720 lines up, standard below. */
public enum VideoResolution {
    STANDARD_DEFINITION,
    HIGH_DEFINITION;

    /** The definition of a picture of that height in pixels. */
    public static VideoResolution forHeight(int heightPx) {
        return heightPx >= 720 ? HIGH_DEFINITION : STANDARD_DEFINITION;
    }
}
