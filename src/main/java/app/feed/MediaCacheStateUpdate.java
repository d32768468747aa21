/*
 * Carries a media id, a cache id and an integer state for a task that updates a media cache state.
 */
package app.feed;

public final class MediaCacheStateUpdate implements DbTaskParams {
    public final String mediaId;
    public final String cacheId;
    public final int state;

    public MediaCacheStateUpdate(String mediaId, String cacheId, int state) {
        this.mediaId = mediaId;
        this.cacheId = cacheId;
        this.state = state;
    }
}
