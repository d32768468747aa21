package app.feed;

/** One delivery of a data fetch: its freshness, fetch state and error. */
public class FetchResult {
    public final FeedFreshness dataSource;
    public final ComposerCallbackArg renderParams;
    public final Throwable error;

    public FetchResult(FeedFreshness dataSource, ComposerCallbackArg renderParams, Throwable error) {
        this.dataSource = dataSource;
        this.renderParams = renderParams;
        this.error = error;
    }

    public FeedFreshness getDataSource() {
        return dataSource;
    }

    /** True when the delivery carries a result with data. */
    public boolean isDataAvailable() {
        return dataSource != FeedFreshness.NO_DATA && renderParams != null && renderParams.resultHolder != null
                && renderParams.resultHolder.data != null;
    }

    public ComposerCallbackArg getRenderParams() {
        return renderParams;
    }

    public Throwable getError() {
        return error;
    }
}
