package app.feed;

public final class PrefetchResult
{
    public final long endTime;
    public final boolean success;
    public final long startTime;
    
    /**
     * recordFetchEnd passes the queryIds pair's second value as endTime and the fetch end as
     * startTime.
     */
    public PrefetchResult(final long endTime, final long startTime, final boolean success) {
        this.endTime = endTime;
        this.startTime = startTime;
        this.success = success;
    }
}
