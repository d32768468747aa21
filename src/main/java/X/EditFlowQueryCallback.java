package X;

import android.app.ProgressDialog;
import android.content.Intent;

import com.facebook.events.create.EventEditFlowLauncherActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The edit launcher's event query answer: the progress dialog goes, and the fetched event opens the
 * event edit flow (its result goes to the launcher's caller); no event or a failure ends the
 * launcher as cancelled.
 */
public final class EditFlowQueryCallback implements FutureCallback<Object> {
    /** The edit flow's screen (the event creation activity in edit mode). */
    public static final String EDIT_FLOW_ACTIVITY = "com.facebook.events.create.v2.EventCreationActivity";

    public final EventEditFlowLauncherActivity activity;
    public final ProgressDialog progressDialog;

    public EditFlowQueryCallback(EventEditFlowLauncherActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object event) {
        progressDialog.dismiss();
        if (event == null) {
            EventEditFlowLauncherActivity.reportErrorAndFinish(activity, new IllegalStateException("No event " + activity.eventId));
            return;
        }
        Intent intent = new Intent().setClassName(activity, EDIT_FLOW_ACTIVITY);
        intent.putExtra("event_id", activity.eventId);
        intent.putExtra("ref_module", activity.actionSurface.toString());
        intent.putExtra("ref_mechanism", activity.actionMechanism.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable t) {
        progressDialog.dismiss();
        EventEditFlowLauncherActivity.reportErrorAndFinish(activity, t);
    }
}
