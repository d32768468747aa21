package app.feed;

import android.content.DialogInterface;

import com.facebook.lasso.main.KototoroMainAppActivity;

/**
 * Closing the Instagram Direct welcome dialog, by its button or by cancelling it, marks it shown
 * so it does not come back.
 */
public final class ShareDialogCancelListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    public final KototoroMainAppActivity activity;

    public ShareDialogCancelListener(KototoroMainAppActivity activity) {
        this.activity = activity;
    }

    private void markShown() {
        ((ShareSheetPrefs) ServiceLocator2.get(1, 41794, activity.scopedProvider)).prefs.edit()
                .putBoolean("sharesheet_ig_direct_has_dialog_launched", true).apply();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        markShown();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        markShown();
        dialog.dismiss();
    }
}
