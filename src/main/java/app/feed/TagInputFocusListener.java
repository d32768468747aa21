/*
 * Sets the fragment's placeholderEnabled flag when the token input gains focus. Losing focus
 * changes nothing, so the flag is never cleared here.
 */
package app.feed;

import android.view.View;

public final class TagInputFocusListener implements View.OnFocusChangeListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TagInputFocusListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            this.fragment.placeholderEnabled = true;
        }
    }
}
