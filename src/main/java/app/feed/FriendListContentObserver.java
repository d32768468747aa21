/*
 * Rebuilds the owning fragment's clear-all button on every content change it is notified of, with
 * callbacks delivered on the Handler passed to the constructor.
 */
package app.feed;

import android.database.ContentObserver;
import android.os.Handler;

public final class FriendListContentObserver extends ContentObserver {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public FriendListContentObserver(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, Handler handler) {
        super(handler);
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onChange(boolean z) {
        // The self-change flag is ignored, so every notification causes the same refresh.
        FriendSuggestionsAndSelectorFragment.setupClearAllButton(this.fragment);
    }
}
