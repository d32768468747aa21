package app.feed;

import android.view.View;

public final class TagInputClickListener implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TagInputClickListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ignored while the loading view shows; it becomes GONE once contacts load. Focus is
        // requested before the keyboard is shown for that view.
        if (this.fragment.loadingIndicator.getVisibility() == View.GONE) {
            this.fragment.filterHintText.setVisibility(View.GONE);
            this.fragment.tokenInput.setVisibility(View.VISIBLE);
            this.fragment.tokenInput.setEnabled(true);
            this.fragment.tokenInput.requestFocus();
            this.fragment.inputMethodManager.showSoftInput(this.fragment.tokenInput, 0);
        }
    }
}
