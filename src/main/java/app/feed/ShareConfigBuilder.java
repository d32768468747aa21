/*
 * Mutable holder that ShareConfig's constructor reads; all five allow flags start false, and
 * target must be set or construction fails.
 */
package app.feed;

public final class ShareConfigBuilder {

    public FeedItemModel target;
    public boolean allowRepost = false;
    public boolean allowComments = false;
    public boolean allowReactions = false;
    public boolean allowSharing = false;
    public boolean allowTagging = false;
    public ShareSuccessCallback shareSource;
    public ShareCancelCallback shareTarget;
    public String title;
    public String message;
    public String url;
}
