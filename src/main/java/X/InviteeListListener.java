/*
 * Set as the invite list's scroll listener, it reaches into the fragment's input method manager
 * and search field. Only the start of a finger-driven scroll acts; onScroll does nothing.
 */
package X;

import android.widget.AbsListView;

import com.facebook.events.invite.CaspianFriendSelectorFragment;

/** Hides the keyboard once the user starts scrolling the invite list. */
public final class InviteeListListener implements AbsListView.OnScrollListener {
    private final CaspianFriendSelectorFragment fragment;

    public InviteeListListener(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fling and idle states are ignored, so the keyboard is hidden once, when the finger
        // begins dragging.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            fragment.inputMethodManager.hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
