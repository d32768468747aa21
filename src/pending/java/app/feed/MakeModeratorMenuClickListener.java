/*
 * Menu item handler that asks for confirmation before changing a member's role to moderator. A
 * click builds a MakeModeratorConfirmListener around this listener and shows a confirm dialog
 * through handler.A0B. The dialog uses the make-moderator button text, the change-from-admin title
 * and a message built from the matching resource.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.groups.memberlist.MemberListRowSelectionHandler;
import com.facebook.lasso.R;

public final class MakeModeratorMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final MemberListRowSelectionHandler handler;
    public final String userId;
    public final String name;
    public final Context context;

    public MakeModeratorMenuClickListener(
            MemberListRowSelectionHandler handler,
            String userId, String name, Context context) {
        this.handler = handler;
        this.userId = userId;
        this.name = name;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MakeModeratorConfirmListener listener = new MakeModeratorConfirmListener(this);
        handler.A0B.showConfirmDialog(
                listener,
                context,
                R.string.make_moderator_popup_confirm_text,
                R.string.change_to_moderator_from_admin_confirm_title_text,
                handler.A0B.buildMessage(
                        context,
                        R.string.change_to_moderator_from_admin_confirm_text,
                        null));

        // Returning true marks the menu click as consumed; the role change itself waits for the
        // dialog's confirmation.
        return true;
    }
}
