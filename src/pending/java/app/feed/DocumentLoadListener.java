/*
 * Handles a document-loaded event. It copies the url from the event's extras into the ad event
 * tracker, then ends the fragment's stalled-load handling: it removes the pending runnable, hides
 * the progress bar (8 is View.GONE), cancels the timer and notifies loadingCallback when one is
 * set.
 */
package app.feed;

public final class DocumentLoadListener extends DocumentLoadCallback {
    public final InstantArticleFragment2 fragment;

    public DocumentLoadListener(InstantArticleFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDocumentLoaded(Event param) {
        DocumentLoadedEvent docEvent = (DocumentLoadedEvent) param;
        ((AdEventTracker) ServiceLocator2.getService(0, 33769, this.fragment.mServiceProvider)).canonicalUrl = docEvent.params.getExtras().getString("url");
        InstantArticleFragment2 fragment = this.fragment;
        fragment.uiHandler.removeCallbacks(fragment.stalledLoadRunnable);
        fragment.mStalledLoadProgressBar.setVisibility(8);
        fragment.stalledLoadTimer.cancel();
        if (fragment.loadingCallback != null) {
            fragment.loadingCallback.onLoadComplete();
        }
    }
}
