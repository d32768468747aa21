/*
 * Click handler that moves the selector activity's dialog to the second state with no listener,
 * then runs the given dismiss callback.
 */
package app.feed;

import android.view.View;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

public final class ActivityDismissClickListener implements View.OnClickListener {
    public final ActivityUploadSource handler;
    public final DismissCallback callback;

    public ActivityDismissClickListener(ActivityUploadSource handler, DismissCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        MinutiaeObjectSelectorActivity.showDialog(handler.activity, Constants.SECOND_STATE, null);
        callback.onDismiss();
    }
}
