package X;

import android.widget.ListView;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/** Hands the friend selector fragment's list and picks to its activity once its view is made. */
public final class EventsFriendSelectorFragmentListener {
    private final EventsFriendSelectorActivity activity;

    public EventsFriendSelectorFragmentListener(EventsFriendSelectorActivity activity) {
        this.activity = activity;
    }

    public void onViewCreated(ListView listView, FriendSelectionState selectionState) {
        activity.friendListView = listView;
        activity.selectionState = selectionState;
    }
}
