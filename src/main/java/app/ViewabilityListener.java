package app;

import app.feed.RichDocumentController;

/** Counts a tracker's impressions: each time the document comes on screen while the tracker is active. */
public final class ViewabilityListener implements RichDocumentController.DocumentListener {
    private final ViewabilityTracker tracker;

    public ViewabilityListener(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDocumentResumed() {
        if (tracker.active) {
            tracker.impressions++;
        }
    }

    @Override
    public void onDocumentPaused() {
    }
}
