package X;

import android.content.DialogInterface;

import app.feed.AnalyticsEvent5;

import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;

/**
 * The composer confirmation dialog's confirm button: logs the confirm, then hands the tap to the
 * caller's confirm listener and dismisses the dialog (the dismissal is not a cancel).
 */
public final class ConfirmButtonListener implements DialogInterface.OnClickListener {
    public final ComposerConfirmationDialogFragment fragment;

    public ConfirmButtonListener(ComposerConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnalyticsEvent5 event = ComposerConfirmationDialogFragment.buildLogEvent(fragment, "confirm");
        if (event != null) {
            event.log();
        }
        fragment.dismissHandled = true;
        if (fragment.confirmListener != null) {
            fragment.confirmListener.onClick(dialog, which);
        }
        fragment.dismissSafely();
    }
}
