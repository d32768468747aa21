/*
 * Positive-button handler of the page-block confirmation. On click it first blocks the user with a
 * no-op callback and then marks the page's messages blocked, resolving both services through the
 * helper's provider.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;

public final class BlockUserConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final BlockUserDialogHelper helper;
    public final long pageId;
    public final long userId;

    /**
     * handleBlockPage passes its threadId as j, so that id becomes userId here.
     */
    public BlockUserConfirmListener(BlockUserDialogHelper blockUserDialogHelper, Context context, long j, long j2) {
        this.helper = blockUserDialogHelper;
        this.context = context;
        this.userId = j;
        this.pageId = j2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((BlockUserMutator) ServiceLocator2.resolve(2, 26107, this.helper.services)).updateBlockState(this.userId, new BlockUserNoOpCallback(this.helper), true);
        ((PageMessagesSettings) ServiceLocator2.resolve(3, 26082, this.helper.services)).setPageMessagesBlocked(this.pageId, true);
    }
}
