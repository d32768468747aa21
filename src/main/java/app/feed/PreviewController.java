package app.feed;

/**
 * The camera roll's previews and scrubber, handed from the component to its section: while the
 * scrubber is on, each item that comes into view sets the scrubber's date on the component
 * (context) and, with yearLabelDisabled, has previewThreshold media read ahead from the media store
 * in the looping direction.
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
