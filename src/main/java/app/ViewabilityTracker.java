package app;

import android.view.View;

import app.feed.RichDocumentController;
import app.feed.ViewabilityResult;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks how long a document is viewable in one direction (scrolled within the article, or paged to in the carousel)
 * and the viewability results of the views bound to it. Its session runs only while it is active.
 */
public final class ViewabilityTracker {
    public boolean active;
    public final ViewabilitySession session = new ViewabilitySession();
    /** The results of the views the tracker watches. */
    public final Map<View, ViewabilityResult> results = new WeakHashMap<>();
    /** Times of the document being shown while the tracker was active. */
    public int impressions;

    /** Runs the session while the document is on screen and the tracker is active. */
    public final RichDocumentController.DocumentListener listener = new RichDocumentController.DocumentListener() {
        @Override
        public void onDocumentResumed() {
            if (active) {
                session.start(session.savedState);
            }
        }

        @Override
        public void onDocumentPaused() {
            session.stop();
        }
    };
}
