package X;

import android.content.DialogInterface;

import com.facebook.events.messaging.EventMessagingActivity;

/** "Discard" in the event messaging screen's prompt: the selection is dropped and the screen goes back. */
public final class DiscardConfirmListener implements DialogInterface.OnClickListener {
    public final EventMessagingActivity activity;

    public DiscardConfirmListener(EventMessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EventMessagingActivity.callSuperOnBackPressed(activity);
    }
}
