package app.feed;

public final class ProviderLifecycleListener implements ResultSubscriber {
    public final CallerRequest request;
    public final DocumentImagePrefetcher callback;

    public ProviderLifecycleListener(CallerRequest callerRequest, DocumentImagePrefetcher
        documentImagePrefetcher) {
        this.request = callerRequest;
        this.callback = documentImagePrefetcher;
    }

    @Override
    public final void onProgressUpdate(ResultSource source) {
    }

    /**
     * Cancellation, failure and finished results all end the prefetch for this request name. A
     * null callback skips that step.
     */
    @Override
    public final void onCancellation(ResultSource source) {
        if (this.callback != null) {
            DocumentImagePrefetcher.finishPrefetch(this.callback, this.request.name);
        }
    }

    @Override
    public final void onFailure(ResultSource source) {
        if (this.callback != null) {
            DocumentImagePrefetcher.finishPrefetch(this.callback, this.request.name);
            source.close();
        }
    }

    @Override
    public final void onNewResult(ResultSource source) {
        // The source is closed on every result before isFinished is read. A null source counts as
        // finished.
        if (source != null) {
            source.close();
        }
        if (this.callback != null && (source == null || source.isFinished())) {
            DocumentImagePrefetcher.finishPrefetch(this.callback, this.request.name);
        }
    }
}
