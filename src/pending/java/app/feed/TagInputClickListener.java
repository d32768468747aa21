package app.feed;

import android.view.View;

public final class TagInputClickListener implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TagInputClickListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ignored while the loading view shows; it becomes GONE (8) once contacts load. Focus is
        // requested before the keyboard is shown for that view.
        if (this.fragment.loadingView.getVisibility() == 8) {
            this.fragment.collapsedTokensView.setVisibility(8);
            this.fragment.tokenizedTextView.setVisibility(0);
            this.fragment.tokenizedTextView.setEnabled(true);
            this.fragment.tokenizedTextView.requestFocus();
            this.fragment.inputMethodManager.showSoftInput(this.fragment.tokenizedTextView, 0);
        }
    }
}
