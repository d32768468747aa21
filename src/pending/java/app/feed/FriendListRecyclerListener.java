/*
 * Scroll listener that hides the soft keyboard whenever onBind fires, provided the controller's
 * component context wraps an Activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class FriendListRecyclerListener extends ScrollListenerBase {
    public final AllFriendListSectionController controller;

    public FriendListRecyclerListener(AllFriendListSectionController allFriendListSectionController) {
        this.controller = allFriendListSectionController;
    }

    @Override
    public final void onBind(RecyclerView recyclerView, int i) {
        ComponentContext2 componentContext2 = this.controller.provider.componentContext;
        // A null component context gives a null context, and instanceof is false for null, so
        // nothing runs in that case.
        Context context = componentContext2 != null ? componentContext2.androidContext : null;
        if (context instanceof Activity) {
            FocusUtil.hideKeyboard((Activity) context);
        }
    }
}
