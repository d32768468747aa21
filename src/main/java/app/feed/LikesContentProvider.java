package app.feed;

import com.facebook.lasso.feed.LikesPopoverFragment;

/** Content of the likes popover: the container its LikesFragment is added to. */
public final class LikesContentProvider extends SimpleContentProvider {
    public LikesContentProvider(LikesPopoverFragment fragment) {
        super(fragment);
    }
}
