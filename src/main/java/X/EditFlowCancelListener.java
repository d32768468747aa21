package X;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.events.create.EventEditFlowLauncherActivity;

/**
 * Backing out of the edit launcher's progress dialog: the event query is dropped and the launcher
 * ends as cancelled (RESULT_CANCELED with extra_edit_canceled).
 */
public final class EditFlowCancelListener implements DialogInterface.OnCancelListener {
    public final EventEditFlowLauncherActivity activity;

    public EditFlowCancelListener(EventEditFlowLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.tasksManager.cancelAll();
        Intent intent = new Intent();
        intent.putExtra("extra_edit_canceled", true);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
