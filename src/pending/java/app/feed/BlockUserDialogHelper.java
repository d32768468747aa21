/*
 * Shows block and unblock flows for a thread from a Context. handleBlockPage undoes a page block
 * at once when isPage is set; otherwise it asks for confirmation, and the positive button hands
 * off to BlockUserConfirmListener. showBlockUserDialog sends pages to the privacy blocking screen;
 * otherwise it shows a confirmation with an inflated layout, and its positive button uses
 * BlockUserClickListener. Both dialogs are cancelable, take their theme from
 * ColorResolver3.isDarkTheme, and fill threadName into their messages through formatString.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.lasso.R;

public final class BlockUserDialogHelper {
    public ScopedProvider2 services;

    public BlockUserDialogHelper(InjectorContext injectorContext) {
        this.services = new ScopedProvider2(4, injectorContext);
    }

    public final void handleBlockPage(boolean isPage, long pageId, Context context, long threadId, String threadName) {
        // A true isPage reverses the block directly, with no dialog: both the user block state and
        // the page-message block are set to false.
        if (isPage) {
            ((BlockUserMutator) ServiceLocator2.resolve(2, 26107, this.services)).updateBlockState(threadId, new BlockUserNoOpCallback(this), false);
            ((PageMessagesSettings) ServiceLocator2.resolve(3, 26082, this.services)).setPageMessagesBlocked(pageId, false);
            return;
        }
        String string = context.getString(R.string.page_dialog_confirm_block);
        AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder(context, ColorResolver3.isDarkTheme(context) ? 4 : 5);
        alertDialogBuilder.setMessageText(string);
        alertDialogBuilder.setCancelable(true);
        // Turning off passes threadId as the user to block and pageId for the page setting, the
        // reverse of the unblock branch above.
        alertDialogBuilder.setPositiveButton(R.string.turn_off, new BlockUserConfirmListener(this, context, threadId, pageId));
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel, null);
        AlertDialog dialogHandle = alertDialogBuilder.create();
        dialogHandle.setMessage(formatString(context, R.string.turn_off_page_messages_dialog, threadName));
        dialogHandle.show();
    }

    public final void showBlockUserDialog(boolean isPage, Context context, long threadId, String threadName) {
        if (isPage) {
            ((BrowserLauncher) ServiceLocator2.resolve(0, 9058, this.services)).launchUri(context, "fb://privacy_blocking/");
            return;
        }
        String formatString = formatString(context, R.string.dialog_confirm_block, threadName);
        AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder(context, ColorResolver3.isDarkTheme(context) ? 4 : 5);
        alertDialogBuilder.setMessageText(formatString);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(R.string.facebook_actionbar_block, new BlockUserClickListener(this, context, threadId));
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel, null);
        AlertDialog dialogHandle = alertDialogBuilder.create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.timeline_block_dialog, null);
        ((TextView) inflate.findViewById(R.id.timeline_block_confirm_message)).setText(formatString(context, R.string.timeline_block_confirm_message, threadName));
        TextView textView = (TextView) inflate.findViewById(R.id.timeline_block_confirm_message_friends);
        // The friends line is optional: when the inflated layout has no view with that id, its
        // text is skipped and nothing throws.
        if (textView != null) {
            textView.setText(formatString(context, R.string.timeline_block_confirm_message_friends, threadName));
        }
        dialogHandle.setView(inflate);
        dialogHandle.show();
    }

    /**
     * Loads resource i and fills str into it through StringLocaleUtil.A00; every thread-name
     * message in this class goes through here.
     */
    public static String formatString(Context context, int i, String str) {
        return StringLocaleUtil.A00(context.getResources().getString(i), str);
    }
}
