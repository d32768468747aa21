package app.feed;

/** What a paged data section hands its load-result handler: from cache or not, its state, its error. */
public final class LoaderResult {
    public final boolean cached;
    public final DataState status;
    public final Throwable error;

    public LoaderResult(boolean cached, DataState status, Throwable error) {
        this.cached = cached;
        this.status = status;
        this.error = error;
    }
}
