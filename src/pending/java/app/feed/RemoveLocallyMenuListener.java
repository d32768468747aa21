/*
 * A menu action that asks for confirmation before removing a message locally. It builds a themed,
 * cancelable dialog whose remove button hands off to a RemoveLocallyClickListener and whose cancel
 * button has no listener.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.lasso.R;

public final class RemoveLocallyMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  public final MessageHost host;
  public final Context context;
  public final ListItem messageInfo;
  
  public RemoveLocallyMenuListener(MessageHost messageHost, Context appContext, ListItem item)
  {
    host = messageHost;
    context = appContext;
    messageInfo = item;
  }
  
  @Override
  public boolean onMenuItemClick(MenuItem menuItem)
  {
    String title = context.getString(R.string.message_remove_dialog_local_remove_title);
    // The theme argument depends on whether the context uses a dark theme.
    AlertDialogBuilder builder = new ThemedAlertDialogBuilder(context, ThemeUtil.isDarkTheme(context) ? 4 : 5);
    builder.setTitle(title);
    builder.setCancelable(true);
    builder.setPositiveButton(R.string.message_actions_remove, new RemoveLocallyClickListener(this));
    builder.setMessage(R.string.message_local_delete_dialog_content);
    builder.setNegativeButton(R.string.message_remove_dialog_cancel, null);
    builder.create().show();
    // Returning true marks the menu click as handled.
    return true;
  }
}
