/*
 * Called when the info bottom sheet closes. It notifies the playback target if one was found;
 * otherwise it logs a commercial-break dismiss reason when a logger exists.
 */
package app.feed;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final PlaybackAware dismissListener;
    public final ActionLogger6 breakController;

    public DismissCallbackListener(PlaybackAware dismissTarget, ActionLogger6 breakController) {
        this.dismissListener = dismissTarget;
        this.breakController = breakController;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DismissTarget listener = this.dismissListener;
        // With both fields null, dismissal does nothing.
        if (listener != null) {
            listener.onDismissed();
        } else if (breakController != null) {
            breakController.logDismissReason(PlaybackReason.BY_COMMERCIAL_BREAK);
        }
    }
}
