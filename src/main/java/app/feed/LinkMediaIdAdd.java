/*
 * Parameters for attaching media to a cached link: the cache id, the media id and a position.
 */
package app.feed;

public final class LinkMediaIdAdd implements DbTaskParams {
    public final String cacheId;
    public final String mediaId;
    public final int position;
    /**
     * The same for every instance; the handler passes it on as the attachment type.
     */
    public final String attachmentType = "ATTACHMENT_LINK";

    public LinkMediaIdAdd(String cacheId, String mediaId, int position) {
        this.cacheId = cacheId;
        this.mediaId = mediaId;
        this.position = position;
    }
}
