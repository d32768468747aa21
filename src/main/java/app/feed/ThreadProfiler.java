package app.feed;

/** Names the app module running at the moment. */
public interface ThreadProfiler {
    String getCurrentModule();
}
