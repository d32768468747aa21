/*
 * On success, reads the string extra named by the ACTION_FEEDBACK_PRIMARY_TEXT constant from the
 * intent and applies the presenter's commentMutator to it and targetId, ignoring the result
 * object. On failure, cancels the notification for targetId through the presenter's notification
 * store.
 */
package app.feed;

import android.content.Intent;

import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;

public final class PrimaryTextFeedbackCallback implements ResultCallback8 {
    public final InlineReplyHandler2 presenter;
    public final Intent intent;
    public final String targetId;

    public PrimaryTextFeedbackCallback(InlineReplyHandler2 presenter,
            Intent intent, String targetId) {
        this.presenter = presenter;
        this.intent = intent;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Object result) {
        String targetFeedbackId =
                this.intent.getStringExtra(
                        GraphQLMobilePushNotifActionKey
                            .ACTION_FEEDBACK_PRIMARY_TEXT
                            .name());
        this.presenter.commentMutator.apply(targetFeedbackId, this.targetId);
    }

    @Override
    public void onFailure(Throwable error) {
        this.presenter.notificationStore.cancelNotification(this.targetId);
    }
}
