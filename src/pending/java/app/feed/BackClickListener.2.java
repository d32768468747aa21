package app.feed;

import android.view.View;

import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;

public final class BackClickListener implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorActivity activity;

    public BackClickListener(FriendSuggestionsAndSelectorActivity friendSuggestionsAndSelectorActivity) {
        this.activity = friendSuggestionsAndSelectorActivity;
    }

    /**
     * Delegates to the activity's back handling so both paths share the same exit behaviour.
     */
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
