/*
 * Click handler that returns the picker fragment's dialog to the first state, with no listener,
 * and then runs the given dismiss callback.
 */
package app.feed;

import android.view.View;

public final class SecondaryDismissClickListener implements View.OnClickListener {
    public final UploadSource uploadSource;
    public final DismissCallback dismissCallback;

    public SecondaryDismissClickListener(UploadSource uploadSource, DismissCallback dismissCallback) {
        this.uploadSource = uploadSource;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onClick(View view) {
        MinutiaePickerFragment.showDialog(uploadSource.picker, Constants.FIRST_STATE, null);
        dismissCallback.onDismiss();
    }
}
