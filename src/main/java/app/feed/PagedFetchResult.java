/*
 * Carries a paged connection's data along with the freshness, render parameters and error that it
 * hands up to FetchResult.
 */
package app.feed;

/** A fetch delivery of a paged connection. */
public class PagedFetchResult extends FetchResult {
    public final ConnectionData connectionData;

    public PagedFetchResult(FeedFreshness dataSource, ComposerCallbackArg renderParams, Throwable error, ConnectionData connectionData) {
        super(dataSource, renderParams, error);
        this.connectionData = connectionData;
    }

    public ConnectionData getConnectionData() {
        return connectionData;
    }
}
