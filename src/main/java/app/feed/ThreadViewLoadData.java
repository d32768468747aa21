package app.feed;

/** How the props of a thread view were loaded: the kind of load, its trace id and when it started. */
public class ThreadViewLoadData {
    public LoadType loadType;
    public String traceId;
    public long startTime;
}
