package app.feed;

/**
 * Readies the camera roll's video previews ahead of the scrubber (set on the preloader when the
 * scrubber is on): which media preview, looping or not, past previewThreshold, for the preview controller.
 */
public final class PreviewPrefetcher {
    public final boolean yearLabelDisabled;
    public final MediaDataStore mediaDataStore;
    public final boolean looping;
    public final int previewThreshold;
    public final PreviewController previewController;
    public final ComponentContext context;

    public PreviewPrefetcher(boolean yearLabelDisabled, MediaDataStore mediaDataStore, boolean looping, int previewThreshold,
            PreviewController previewController, ComponentContext context) {
        this.yearLabelDisabled = yearLabelDisabled;
        this.mediaDataStore = mediaDataStore;
        this.looping = looping;
        this.previewThreshold = previewThreshold;
        this.previewController = previewController;
        this.context = context;
    }
}
