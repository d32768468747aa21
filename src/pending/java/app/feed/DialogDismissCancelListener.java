/*
 * Dialog button listener that behaves like DialogCancelFutureListener: a click cancels the held
 * SettableFuture without interruption, so waiters observe a cancellation. The button index is
 * ignored.
 */
package app.feed;

import android.content.DialogInterface;

import com.google.common.util.concurrent.SettableFuture;

public final class DialogDismissCancelListener implements DialogInterface.OnClickListener {
    public final SetCoverPhotoActionsGenerator owner;
    public final SettableFuture future;

    public DialogDismissCancelListener(SetCoverPhotoActionsGenerator setCoverPhotoActionsGenerator, SettableFuture settableFuture) {
        this.owner = setCoverPhotoActionsGenerator;
        this.future = settableFuture;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.future.cancel(false);
    }
}
