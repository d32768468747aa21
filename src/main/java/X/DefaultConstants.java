package X;

/** Values a screen reads when an argument is absent. */
public final class DefaultConstants {
    public static final Integer DEFAULT_VALUE = 0;
    /** The sections of the event invite selector that its session logger counts by. */
    public static final Integer SUGGESTIONS_SECTION = 1;
    public static final Integer ALL_FRIENDS_SECTION = 2;
    public static final Integer SEARCH_RESULTS = 3;

    // A 3D photo's creation steps, as its screen reports them: not started, the CNN model's
    // download, the CNN depth, reading the camera's depth, building the 3D photo.
    public static final Integer DEFAULT = 0;
    public static final Integer MODEL_DOWNLOAD = 1;
    public static final Integer CNN_DEPTH = 2;
    public static final Integer DUAL_LENS_DEPTH = 3;
    public static final Integer IN_PROGRESS = 4;

    /** The friends center's event once its pager and tabs are set up. */
    public static final String LOAD_COMPLETE = "load_complete";

    private DefaultConstants() {
    }
}
