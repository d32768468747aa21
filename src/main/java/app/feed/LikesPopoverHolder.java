/*
 * Holds one LikesPopoverFragment reference in a final field set by the constructor.
 */
package app.feed;

import com.facebook.lasso.feed.LikesPopoverFragment;

public final class LikesPopoverHolder {
    public final LikesPopoverFragment fragment;

    public LikesPopoverHolder(LikesPopoverFragment fragment) {
        this.fragment = fragment;
    }
}
