/*
 * Parameters for adding a media item to an article: the article id, the media URI and the
 * attachment type.
 */
package app.feed;

public final class IaMediaIdAdd implements DbTaskParams {
    public final String articleId;
    public final String attachmentType;
    public final String uri;

    /**
     * The constructor takes the URI before the attachment type.
     */
    public IaMediaIdAdd(String articleId, String uri, String attachmentType) {
        this.articleId = articleId;
        this.uri = uri;
        this.attachmentType = attachmentType;
    }
}
