/*
 * Selects a fixed list of tokens in the fragment when clicked. The work is posted to the clicked
 * view's message queue as a SelectAllRunnable instead of running inside the click callback.
 */
package app.feed;

import android.view.View;

import com.google.common.collect.ImmutableList;

public final class SelectAllClickListener implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;
    public final ImmutableList tokens;

    public SelectAllClickListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ImmutableList immutableList) {
        this.fragment = friendSuggestionsAndSelectorFragment;
        this.tokens = immutableList;
    }

    @Override
    public final void onClick(View view) {
        view.post(new SelectAllRunnable(this, view));
    }
}
