package X;

import app.feed.PageMoveListener;

import com.facebook.friending.center.FriendsCenterHomeFragment;

/** Logs a tap on another friends center tab; the pager then moves to it. */
public final class TabClickListener implements PageMoveListener {
    private final FriendsCenterHomeFragment fragment;

    public TabClickListener(FriendsCenterHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPageMoved(int begin, int end) {
        if (begin != end) {
            fragment.eventLogger.log(FriendsCenterEvents.eventFor("tab_clicked_" + fragment.tabs.get(end).analyticsTag));
        }
        return false;
    }
}
