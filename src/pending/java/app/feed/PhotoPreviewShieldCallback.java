/*
 * Finishes the shield-setting request started from a PhotoPreviewFragment, and either outcome
 * first dismisses the progress dialog. Success shows the shield action unless the guard session's
 * entry point is "timeline", then completes the fragment's setup. Failure shows an error toast and
 * logs the throwable's message to the guard session. For the timeline entry point only, it also
 * finishes the hosting activity.
 */
package app.feed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;
import com.facebook.wem.ui.PhotoPreviewFragment;

public final class PhotoPreviewShieldCallback extends AbstractFutureCallback {
    public final PhotoPreviewFragment fragment;
    public final LoadingDialog progressDialog;

    public PhotoPreviewShieldCallback(PhotoPreviewFragment photoPreviewFragment, LoadingDialog progressDialog) {
        this.fragment = photoPreviewFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onSuccess(Object result) {
        this.progressDialog.dismiss();
        if (!ProfileGuardSession.isEntryPoint("timeline", this.fragment.guardSession.params)) {
            PhotoPreviewFragment photoPreviewFragment = this.fragment;
            ShieldHelper shieldHelper = photoPreviewFragment.shieldHelper;
            // The same activity instance is used both to create the action and to show it.
            FragmentActivity activity = photoPreviewFragment.A0C();
            ShieldHelper.show(shieldHelper, ActionDispatcher.createAction(shieldHelper.dispatcher, activity, Constants.SHIELD_ACTION), activity);
        }
        // Runs on every success, whether or not the shield was shown.
        PhotoPreviewFragment.completeSetup(this.fragment);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.progressDialog.dismiss();
        PhotoPreviewFragment photoPreviewFragment = this.fragment;
        ((Toaster) ServiceLocator2.getInstance(0, 8976, photoPreviewFragment.injector)).show(photoPreviewFragment.A0F(R.string.preview_setting_shield_failed), 1);
        this.fragment.guardSession.logFailure(th.getMessage());
        // Failure never completes setup. From the timeline entry point the activity is closed
        // instead, with a guard against A0C() returning null.
        if (ProfileGuardSession.isEntryPoint("timeline", this.fragment.guardSession.params)) {
            Activity activity = this.fragment.A0C();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
