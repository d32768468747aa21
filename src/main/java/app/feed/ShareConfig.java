/*
 * Immutable-style snapshot of share options copied field by field from a ShareConfigBuilder, where
 * the share target is the only value that must be present.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class ShareConfig {

    public FeedItemModel target;
    public boolean allowRepost;
    public boolean allowComments;
    public boolean allowReactions;
    public boolean allowSharing;
    public boolean allowTagging;
    public ShareSuccessCallback shareSource;
    public ShareCancelCallback shareTarget;
    public String title;
    public String message;
    public String url;

    public ShareConfig(ShareConfigBuilder builder) {
        FeedItemModel target = builder.target;
        // Guava's checkNotNull throws NullPointerException on a null target before any field is
        // assigned, so no half-filled config is ever built; the callbacks, title, message and url
        // may still be null.
        Preconditions.checkNotNull(target);
        this.allowRepost = builder.allowRepost;
        this.allowComments = builder.allowComments;
        this.allowReactions = builder.allowReactions;
        this.allowSharing = builder.allowSharing;
        this.allowTagging = builder.allowTagging;
        this.target = target;
        this.shareSource = builder.shareSource;
        this.shareTarget = builder.shareTarget;
        this.title = builder.title;
        this.message = builder.message;
        this.url = builder.url;
    }
}
