package X;

import android.view.View;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/** A tap anywhere on the search bar puts the focus in its field. */
public final class SearchBarClickListener implements View.OnClickListener {
    private final EventsFriendSelectorActivity activity;

    public SearchBarClickListener(EventsFriendSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchInput.requestFocus();
    }
}
