package app.feed;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.lasso.R;

/**
 * Back on the post-capture screen asks first: a dialog offers to start over (which discards the
 * clips and edits: PostCaptureMessage.BACK) or to stay. Each step is told to the controller.
 */
public final class PostCaptureBackHandler extends Action {
    public final Activity activity;

    public PostCaptureBackHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.kototoro_clear_camera_dialog_title)
                .setMessage(R.string.kototoro_clear_camera_dialog_body)
                .setPositiveButton(R.string.kototoro_clear_camera_dialog_ok, (dialog, which) -> {
                    sink.dispatch("PostCaptureMessage.BACK_BUTTON_DIALOG_DISCARD_CHANGES");
                    sink.dispatch("PostCaptureMessage.BACK");
                })
                .setNegativeButton(R.string.kototoro_clear_camera_dialog_cancel,
                        (dialog, which) -> sink.dispatch("PostCaptureMessage.BACK_BUTTON_DIALOG_CANCEL"))
                .show();
        sink.dispatch("PostCaptureMessage.BACK_BUTTON_DIALOG_SHOW_UP");
    }
}
