/*
 * Upload listener for the selector activity. An upload request shows the fifth dialog state and a
 * link request shows the fourth. Each comes with a click listener that returns the dialog to the
 * second state and then runs the given dismiss callback.
 */
package app.feed;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

public final class ActivityUploadSource implements UploadListener {
    public final MinutiaeObjectSelectorActivity activity;

    public ActivityUploadSource(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestUpload(String s, DismissCallback callback) {
        ActivityConfirmClickListener clickListener = new ActivityConfirmClickListener(this, callback);
        MinutiaeObjectSelectorActivity.showDialog(activity, Constants.FIFTH_STATE, clickListener);
    }

    @Override
    public final void onRequestLink(String s, DismissCallback callback) {
        ActivityDismissClickListener clickListener = new ActivityDismissClickListener(this, callback);
        MinutiaeObjectSelectorActivity.showDialog(activity, Constants.FOURTH_STATE, clickListener);
    }
}
