/*
 * Parameters for updating the state of link media under one cache id.
 */
package app.feed;

public final class LinkMediaIdsUpdate implements DbTaskParams {
    public final String cacheId;
    /**
     * The same for every instance; the handler sends it as the media id.
     */
    public final String mediaId = "ATTACHMENT_LINK";
    public final int state;

    public LinkMediaIdsUpdate(String cacheId, int state) {
        this.cacheId = cacheId;
        this.state = state;
    }
}
