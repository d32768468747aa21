/*
 * Reports the suggestions list's scroll state to a busy-state monitor from the service locator,
 * and hides the keyboard once scrolling starts.
 */
package app.feed;

import android.widget.AbsListView;

public final class SuggestionsScrollListener implements AbsListView.OnScrollListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SuggestionsScrollListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // AbsListView scroll states: 0 is idle, 1 is touch scrolling and 2 is flinging. Both
        // moving states are reported as busy, and other values are ignored.
        switch (i) {
            case 0:
                ((BusyStateMonitor) ServiceLocator2.get(0, 8458, this.fragment.userContext)).onIdle(absListView);
                return;
            case 1:
            case 2:
                ((BusyStateMonitor) ServiceLocator2.get(0, 8458, this.fragment.userContext)).onBusy(Constants.SCROLL_STATE, absListView);
                // Hiding the keyboard on any scroll or fling leaves more of the list visible.
                this.fragment.inputMethodManager.hideSoftInputFromWindow(absListView.getWindowToken(), 0);
                return;
            default:
                return;
        }
    }
}
