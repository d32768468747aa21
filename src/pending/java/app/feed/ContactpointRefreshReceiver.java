/*
 * On any broadcast it receives, retries confirmation using the contact point and code held in the
 * activity's pending confirmation. The intent's contents are not read.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

public final class ContactpointRefreshReceiver implements ActionReceiver {
    public final SimpleConfirmAccountActivity activity;

    public ContactpointRefreshReceiver(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        // If pendingConfirmation is null at this point, this line throws NullPointerException.
        SimpleConfirmAccountActivity.confirmContactpoint(this.activity, this.activity.pendingConfirmation.getContactpoint(), this.activity.pendingConfirmation.getCode());
    }
}
