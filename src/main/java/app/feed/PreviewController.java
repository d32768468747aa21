package app.feed;

/**
 * The camera roll's video previews: which of its media play in place (past previewThreshold of
 * the cell in view, looping or not), read from the media store, with the scrubber and year labels
 * that it leaves room for.
 */
public final class PreviewController {
    public final boolean scrubberEnabled;
    public final boolean yearLabelDisabled;
    public final MediaDataStore mediaDataStore;
    public final boolean looping;
    public final int previewThreshold;
    public final ComponentContext context;

    public PreviewController(boolean scrubberEnabled, boolean yearLabelDisabled, MediaDataStore mediaDataStore, boolean looping,
            int previewThreshold, ComponentContext context) {
        this.scrubberEnabled = scrubberEnabled;
        this.yearLabelDisabled = yearLabelDisabled;
        this.mediaDataStore = mediaDataStore;
        this.looping = looping;
        this.previewThreshold = previewThreshold;
        this.context = context;
    }
}
