package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

/** The SMS retriever brought a code ("code" extra): the confirmation flow confirms the awaited contact point with it. */
public final class SmsRetrieverCodeReceiver implements ActionReceiver {
    public final SimpleConfirmAccountActivity activity;

    public SmsRetrieverCodeReceiver(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult callback) {
        SimpleConfirmAccountActivity.confirmSmsRetrievedCode(activity, activity.contactpointSource.getContactpoint(), intent.getStringExtra("code"));
    }
}
