/*
 * Continues a notification action after an earlier step completes. On success it reads the string
 * extra keyed by the ACTION_FEEDBACK_PRIMARY_TEXT constant's name and passes it with targetId to
 * the presenter's replyAction; the result object is ignored. On failure it cancels the
 * notification for targetId through the presenter's notification store.
 */
package app.feed;

import android.content.Intent;

import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;

public final class PrimaryTextActionCallback implements ResultCallback8 {
    public final FeedbackActionHandler2 presenter;
    public final Intent intent;
    public final String targetId;

    public PrimaryTextActionCallback(FeedbackActionHandler2 presenter, Intent intent,
            String targetId) {
        this.presenter = presenter;
        this.intent = intent;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Object result) {
        String textBody =
                this.intent.getStringExtra(
                        GraphQLMobilePushNotifActionKey.ACTION_FEEDBACK_PRIMARY_TEXT.name());
        this.presenter.replyAction.apply(textBody, this.targetId);
    }

    @Override
    public void onFailure(Throwable error) {
        this.presenter.notificationStore.cancelNotification(this.targetId);
    }
}
