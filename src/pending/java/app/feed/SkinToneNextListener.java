/*
 * Handles the skin tone page's Next button. When b is false, Next only shows an education dialog
 * with an OK button. Otherwise it commits the tone and pending choices to the editor model, logs
 * the action, and navigates on.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;

public final class SkinToneNextListener implements PageAdvanceListener {
    public final SkinToneFragment host;

    @Override
    public final void onNextClicked(final View view, final boolean b) {
        final Context context = this.host.getContext();
        // With the fragment detached there is no context for a dialog or navigation, so the click
        // is ignored.
        if (context == null) {
            return;
        }
        // b false: the dialog explains skin tone selection and the OK listener goes through the
        // dialog helper; no state changes.
        if (!b) {
            final AvatarDialogHelper dialogHelper = this.host.dialogHelper;
            final AlertDialogBuilder3 alertDialogBuilder3 = new AlertDialogBuilder3(context, 1);
            alertDialogBuilder3.setTitle(R.string.fb_avatar_skin_tone_selection_education_dialog_title);
            alertDialogBuilder3.setMessage(R.string.fb_avatar_skin_tone_selection_education_dialog_description);
            alertDialogBuilder3.setPositiveButton(R.string.dialog_ok, new AvatarDialogNoOpClickListenerB(dialogHelper));
            alertDialogBuilder3.show();
            return;
        }
        this.host.isNextClicked = true;
        // Logs the time from the touch timer, then resets it so the next measurement starts from
        // zero.
        this.host.eventLogger.logAction("skin_tone_selection", this.host.mTouchTimer.getElapsed());
        this.host.mTouchTimer.reset();
        // Without a selection the model keeps the tone it already had.
        if (this.host.selectedTone != null) {
            this.host.editorModel.skinTone = this.host.selectedTone;
        }
        final AvatarEditorModel editorModel = this.host.editorModel;
        // Pending choices are copied into both initial and committed maps before being cleared;
        // entries with the same key overwrite older ones, e.g. pending {hair: 5} replaces
        // committed {hair: 2}.
        editorModel.initialChoices.putAll(editorModel.pendingChoices);
        final AvatarEditorModel editorModel2 = this.host.editorModel;
        editorModel2.committedChoices.putAll(editorModel2.pendingChoices);
        editorModel2.pendingChoices.clear();
        AvatarAnalyticsLogger.logButtonClick(this.host.analyticsLogger, "avatar_skin_tone_selection_screen", "next_button");
        // Navigation comes last, after the model has been updated.
        AvatarRefreshController.navigate(this.host.refreshController, 3, 1, null);
    }

    public SkinToneNextListener(final SkinToneFragment host) {
        this.host = host;
    }
}
