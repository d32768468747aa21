/*
 * Holds the ServiceContext and ThreadsCache shared by fetchers and builds a FetchHelper that
 * receives this context and the same host.
 */
package app.feed;

public final class FetchContext2 {
    public final ServiceContext serviceContext;
    public final ThreadsCache host;
    public FetchHelper helper;

    public FetchContext2(final ThreadsCache host, final ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
        this.host = host;
        this.helper = new FetchHelper(this, host);
    }

}
