/*
 * Turns a controller's action event into an activity result for the form fragment's host. The
 * Activity is found from the fragment's context, given RESULT_OK with the event's result Intent,
 * and finished.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ResultListener4 extends ActivityLauncherBase {
    public final PaymentsFormFragment fragment;

    public ResultListener4(PaymentsFormFragment paymentsFormFragment) {
        this.fragment = paymentsFormFragment;
    }

    @Override
    public final void onActionEvent(ActionEvent actionEvent) {
        Fragment hostFragment = this.fragment;
        // Only type 0 is supported. It finishes with RESULT_OK and the event's result data. Other
        // types throw.
        if (actionEvent.type.intValue() == 0) {
            Activity activity = ContextUtil.findContextOfType(hostFragment.getContext(), Activity.class);
            // Without a hosting Activity the event is dropped silently instead of throwing.
            if (activity == null) {
                return;
            }
            activity.setResult(Activity.RESULT_OK, (Intent) actionEvent.getExtra("extra_activity_result_data"));
            activity.finish();
            return;
        }
        throw new UnsupportedOperationException();
    }
}
