/*
 * On click, logs the delete button to two analytics sinks, shows an indeterminate progress dialog,
 * and then starts deletion through the delete controller, passing along the helper, the dialog and
 * the context.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.lasso.R;

public final class AvatarDeleteClickListener implements DialogInterface.OnClickListener {
    public final AvatarDialogHelper helper;
    public final Context context;

    public AvatarDeleteClickListener(AvatarDialogHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        AvatarAnalyticsLogger.logButtonClick((AvatarAnalyticsLogger) ServiceLocator2
                .getScopedObject(4, 25392, helper.serviceProvider),
                "avatar_editor", "delete_button");

        AnalyticsEventSink.logEvent((AnalyticsEventSink) ServiceLocator2
                        .getScopedObject(3, 25394, helper.serviceProvider),
                "avatar_editor", "delete_button");

        // Taken from the helper's scoped provider, in the same way as the two loggers above.
        final AvatarDeleteController controller = (AvatarDeleteController) ServiceLocator2
                .getScopedObject(5, 25366, helper.serviceProvider);

        ProgressDialog2 progressDialog = new ProgressDialog2(context);
        progressDialog.setTitle(context.getString(R.string.fb_avatar_delete_progress_dialog_text));
        progressDialog.setMessageText(context.getString(R.string.fb_avatar_delete_progress_dialog_message));
        progressDialog.setProgressIndeterminate(true);
        progressDialog.show();

        // The dialog is already showing when delete starts, and it travels inside FeedRenderParams
        // with the helper and context.
        controller.delete(new FeedRenderParams(helper, progressDialog, context));
    }
}
