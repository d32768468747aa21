package X;

import android.view.View;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/** The search field shows the keyboard while it has the focus and hides it when it loses it. */
public final class FriendSearchFocusListener implements View.OnFocusChangeListener {
    private final EventsFriendSelectorActivity activity;

    public FriendSearchFocusListener(EventsFriendSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.inputMethodManager.showSoftInput(view, 0);
        } else {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
