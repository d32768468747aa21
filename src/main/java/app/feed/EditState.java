package app.feed;

/** The camera editor's state: edit mode, playback and music flags, and the saved music position. */
public final class EditState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "EditState";
        }
    };

    public final boolean editing;
    public final boolean playing;
    public final boolean tracking;
    public final boolean multipleCapture;
    public final boolean musicEnabled;
    public final boolean musicActive;
    /** Position (ms) of the music saved at the last pause; null when none. */
    public final Integer musicPosition;

    public EditState(EditStateBuilder builder) {
        this.editing = builder.editing;
        this.playing = builder.playing;
        this.tracking = builder.tracking;
        this.multipleCapture = builder.multipleCapture;
        this.musicEnabled = builder.musicEnabled;
        this.musicActive = builder.musicActive;
        this.musicPosition = builder.musicPosition;
    }

    /** A builder holding state's values, or the defaults when state is null. */
    public static EditStateBuilder toBuilder(EditState state) {
        EditStateBuilder builder = new EditStateBuilder();
        if (state != null) {
            builder.editing = state.editing;
            builder.playing = state.playing;
            builder.tracking = state.tracking;
            builder.multipleCapture = state.multipleCapture;
            builder.musicEnabled = state.musicEnabled;
            builder.musicActive = state.musicActive;
            builder.musicPosition = state.musicPosition;
        }
        return builder;
    }
}
