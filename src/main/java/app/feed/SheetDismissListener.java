/*
 * Keeps the owning fragment consistent with its dialog: when the sheet goes away, the fragment
 * goes with it.
 */
package app.feed;

import android.content.DialogInterface;

/** Closing the message-the-page sheet removes its fragment from the screen. */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final OnFeedMessagingBottomSheetFragment fragment;

    public SheetDismissListener(OnFeedMessagingBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removal is skipped when the fragment is no longer added or the manager has already saved
        // its state, because commit() after a state save throws IllegalStateException; in those
        // cases the fragment is left in place.
        if (fragment.isAdded() && !fragment.getParentFragmentManager().isStateSaved()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
}
