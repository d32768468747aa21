/*
 * Handles the selector activity's done button. More than 100 selected tags shows an error toast
 * with the count and the limit. Otherwise it hides the keyboard and finishes tagging with the
 * session state.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;

public final class DoneClickListener implements InviteClickListener {
    public final FriendSuggestionsAndSelectorActivity activity;

    public DoneClickListener(FriendSuggestionsAndSelectorActivity friendSuggestionsAndSelectorActivity) {
        this.activity = friendSuggestionsAndSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.activity.fragment;
        // The limit here is the literal 100: 100 tokens pass, while 101 shows the toast and keeps
        // the screen open.
        if (friendSuggestionsAndSelectorFragment.selectedTokens.size() > 100) {
            friendSuggestionsAndSelectorFragment.toaster.show(new ErrorMessage(R.string.too_many_people_tagged_toast_text_with_number_of_people_tagged, Integer.valueOf(friendSuggestionsAndSelectorFragment.selectedTokens.size()), Integer.valueOf(100)));
            return;
        }
        friendSuggestionsAndSelectorFragment.inputMethodManager.hideSoftInputFromWindow(friendSuggestionsAndSelectorFragment.tokenizedTextView.getWindowToken(), 0);
        // The keyboard is hidden before tagging finishes.
        FriendSuggestionsAndSelectorFragment.finishTagging(friendSuggestionsAndSelectorFragment, friendSuggestionsAndSelectorFragment.taggingParams.sessionState);
    }
}
