/*
 * When the dialog shows, notifies the listener, posts a VideoEvent2 on the event bus reached
 * through the delegate's host state provider if a delegate is attached, and logs "show_dialog".
 */
package app.feed;

import android.content.DialogInterface;

public final class NuxShowListener implements DialogInterface.OnShowListener {
    public final NuxDialogView dialog;
    public final NuxEventListener listener;

    public NuxShowListener(NuxDialogView nuxDialogView, NuxEventListener nuxEventListener) {
        this.dialog = nuxDialogView;
        this.listener = nuxEventListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.listener.onShow();
        FacecastNuxDelegate delegate = this.dialog.delegate;
        // GodzillaNuxFetchCallback attaches a delegate only when its state has one; without it no
        // event is posted, but onShow and the log still happen.
        if (delegate != null) {
            ((EventBus5) ServiceLocator2.getService(4, 16932, delegate.host.state.provider)).post(new VideoEvent2());
        }
        NuxDialogView.logEvent(this.dialog, "show_dialog");
    }
}
