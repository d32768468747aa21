/*
 * Dialog button listener that completes the SettableFuture it was given with a null value. Waiters
 * then see success, in contrast to the listeners that cancel the same kind of future.
 */
package app.feed;

import android.content.DialogInterface;

import com.google.common.util.concurrent.SettableFuture;

public final class DialogCompleteFutureListener implements DialogInterface.OnClickListener {
    public final SetCoverPhotoActionsGenerator owner;
    public final SettableFuture future;

    public DialogCompleteFutureListener(SetCoverPhotoActionsGenerator setCoverPhotoActionsGenerator, SettableFuture settableFuture) {
        this.owner = setCoverPhotoActionsGenerator;
        this.future = settableFuture;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.future.set(null);
    }
}
