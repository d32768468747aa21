/*
 * Moves the confirmation activity's fragment controller along its stored auto-confirm finish
 * transition whenever the background confirmation broadcast arrives.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.confirmation.controller.ConfirmationFragmentController;

/** The contact point was confirmed in the background: the confirmation flow ends as its AUTO_CONFIRM_FINISH transition says. */
public final class BackgroundContactpointReceiver implements ActionReceiver {
    public final SimpleConfirmAccountActivity activity;

    public BackgroundContactpointReceiver(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult callback) {
        // Read at each receipt, so the controller the activity holds at that moment is the one
        // moved.
        ConfirmationFragmentController controller = activity.confirmationFragmentController;
        controller.navigateTo(controller.navigationHelper.transitions.get(ConfirmationNavigationEvent.AUTO_CONFIRM_FINISH).build());
    }
}
