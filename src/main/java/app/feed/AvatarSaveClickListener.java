/*
 * Click handler that closes out an avatar editor session. It marks a save as requested and logs
 * analytics that differ on first run. It then clears the model's pending choices, sets the title
 * back to savedTitle, ends the session, and finally launches an integration point with a refresh
 * runnable and an invalidate runnable.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;

public final class AvatarSaveClickListener implements DialogInterface.OnClickListener {
    public final AvatarDialogHelper helper;
    public final boolean isFirstRun;
    public final Context context;

    public AvatarSaveClickListener(
            AvatarDialogHelper helper,
            boolean isFirstRun,
            Context context) {
        this.helper = helper;
        this.isFirstRun = isFirstRun;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ((AvatarEditorSession) ServiceLocator2
                .getScopedObject(1, 25390, helper.serviceProvider))
                .saveRequested = true;
        // On first run only the first-run save is logged; otherwise the back_button action goes
        // both to the analytics logger and to the click sink.
        if (isFirstRun) {
            ((AvatarAnalyticsLogger) ServiceLocator2
                    .getScopedObject(4, 25392, helper.serviceProvider))
                    .logFirstRunSave();
        } else {
            ((AvatarAnalyticsLogger) ServiceLocator2
                    .getScopedObject(4, 25392, helper.serviceProvider))
                    .logAction("avatar_editor", "back_button");
            AnalyticsEventSink3.logClick((AnalyticsEventSink3) ServiceLocator2
                    .getScopedObject(3, 25394, helper.serviceProvider),
                    "avatar_editor","back_button");
        }
        ((AvatarEditorModel) ServiceLocator2
                .getScopedObject(0, 25381, helper.serviceProvider)).pendingChoices.clear();

        AvatarEditorModel editorModel = (AvatarEditorModel) ServiceLocator2
                .getScopedObject(0, 25381, helper.serviceProvider);
        // The title goes back to savedTitle right after the pending choices are cleared, so the
        // model holds its last saved state before the session ends.
        editorModel.title = editorModel.savedTitle;

        ((AvatarEditorSession) ServiceLocator2
                .getScopedObject(1, 25390, helper.serviceProvider))
                .endSession();

        // Runs last, after endSession; the launcher is built from the helper's dialog factory and
        // this listener's context.
        IntegrationPointLauncher.launch(new IntegrationPointLauncher(helper.dialogFactory, context),
                "253176995385576",
                new AvatarRefreshRunnable(this), new ControllerInvalidateRunnable(this));
    }
}
