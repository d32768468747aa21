package app.feed;

import android.view.View;

/** One share from Watch: the helper, the feed list it came from and the view it was opened over. */
public final class WatchShareSession {
    public final WatchShareHelper helper;
    public final AdStoryState listType;
    public final View anchorView;

    public WatchShareSession(WatchShareHelper helper, AdStoryState listType, View anchorView) {
        this.helper = helper;
        this.listType = listType;
        this.anchorView = anchorView;
    }
}
