package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.lasso.R;

/**
 * Handles the remove menu item by showing a confirmation dialog themed for the current dark or
 * light mode. Its positive button hands this listener, with its fragment, context and list item,
 * to RemoveMessageConfirmListener. The negative button is given no listener.
 */
public final class RemoveMessageMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final MessageActionsFragment fragment;
    public final ListItem threadData;

    public RemoveMessageMenuItemListener(MessageActionsFragment messageActionsFragment, Context context, ListItem listItem) {
        fragment = messageActionsFragment;
        this.context = context;
        threadData = listItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String string = context.getString(
                R.string.message_remove_dialog_global_remove_title);
        Context context = this.context;
        DialogBuilder builder = new ThemedDialogBuilder(context,
                ColorResolver3.isDarkTheme(context) ? 4 : 5);
        builder.setTitle(string);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.message_actions_remove,
                new RemoveMessageConfirmListener(
                        this));
        builder.setMessage(R.string.message_global_delete_dialog_content);
        builder.setNegativeButton(R.string.message_remove_dialog_cancel, null);
        builder.create().show();
        // Returning true tells the menu the click was consumed.
        return true;
    }
}
