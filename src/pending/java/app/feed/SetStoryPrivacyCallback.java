/*
 * Handles the outcome of setting a story's privacy for the edit activity. Both paths first update
 * the activity's privacy edit view if there is one. Then, only while the activity is neither
 * finishing nor destroyed, they dismiss any ranking tool controller and end the same performance
 * marker with a different code per outcome. Success returns a result intent and finishes the
 * activity; failure keeps it open, soft-reports the error and shows a failure message.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.privacy.edit.EditStoryPrivacyActivity;

public final class SetStoryPrivacyCallback extends AbstractFutureCallback {
    public final EditStoryPrivacyActivity activity;

    public SetStoryPrivacyCallback(EditStoryPrivacyActivity editStoryPrivacyActivity) {
        this.activity = editStoryPrivacyActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        PrivacyEditView privacyEditView = this.activity.A0E;
        if (privacyEditView != null) {
            privacyEditView.markSucceeded();
        }
        // Both lifecycle checks keep UI work and setResult away from an activity that is already
        // closing or gone.
        if (!this.activity.isFinishing()) {
            if (!this.activity.isDestroyed()) {
                RankingToolController rankingToolController = this.activity.A02;
                if (rankingToolController != null) {
                    rankingToolController.dismiss();
                }
                this.activity.A08.A00.markerEnd(1441798, (short) 2);
                Activity resultActivity = this.activity;
                GSTModelShape1S0000000 privacyScope = result.AHd(1154).AHd(1423);
                Intent intent = new Intent();
                // Each step of the nested scope chain is null-checked, so the upsell extra is
                // added only when a non-null string exists; otherwise an empty intent is returned.
                if (!(privacyScope == null || privacyScope.AHd(395) == null || privacyScope.AHd(395).A5A() == null)) {
                    IntentExtras.putString(intent, "privacy_option_to_upsell", privacyScope.AHd(395).A5A());
                }
                // -1 is Activity.RESULT_OK, so the caller sees success even without the extra.
                resultActivity.setResult(-1, intent);
                resultActivity.finish();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        PrivacyEditView privacyEditView = this.activity.A0E;
        if (privacyEditView != null) {
            privacyEditView.reportFailure("Failed to change privacy", th.toString());
        }
        if (!this.activity.isFinishing()) {
            if (!this.activity.isDestroyed()) {
                RankingToolController rankingToolController = this.activity.A02;
                if (rankingToolController != null) {
                    rankingToolController.dismiss();
                }
                this.activity.A08.A00.markerEnd(1441798, (short) 3);
                EditStoryPrivacyActivity editStoryPrivacyActivity = this.activity;
                // The formatted message carries the activity's A05 value, and the throwable is
                // attached to the soft report.
                editStoryPrivacyActivity.A03.softReport("edit_privacy_fragment_set_api_error", StringFormatUtil.formatStrLocaleSafe("Error setting story privacy %s", new Object[]{editStoryPrivacyActivity.A05}), th);
                editStoryPrivacyActivity.A0G.A07(new ErrorMessage((int) R.string.edit_privacy_set_story_privacy_failed));
            }
        }
    }
}
