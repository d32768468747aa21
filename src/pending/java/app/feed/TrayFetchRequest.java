/*
 * Holds the share source, query reason, story id and an optional ShareAction listener for one tray
 * fetch request.
 */
package app.feed;

public final class TrayFetchRequest implements FetchRequest {
    public ShareAction listener;
    public ShareSource source;
    public String queryReason;
    public String storyId;

    /**
     * All fields stay null. The listener is never set by either constructor and must be assigned
     * directly.
     */
    public TrayFetchRequest() {
    }

    public TrayFetchRequest(ShareSource source, String queryReason, String storyId) {
        this.queryReason = queryReason;
        this.storyId = storyId;
        this.source = source;
    }
}
