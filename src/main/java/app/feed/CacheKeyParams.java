/*
 * Immutable parameter object that carries a cache id, a media id, an attachment type and a
 * from-cache flag to a database task.
 */
package app.feed;

public final class CacheKeyParams implements DbTaskParams {
    public final String cacheId;
    public final boolean isFromCache;
    public final String mediaId;
    public final String attachmentType;

    /**
     * The argument order differs from the field order: the boolean flag comes last.
     */
    public CacheKeyParams(String cacheId, String mediaId, String attachmentType, boolean isFromCache) {
        this.cacheId = cacheId;
        this.mediaId = mediaId;
        this.attachmentType = attachmentType;
        this.isFromCache = isFromCache;
    }
}
