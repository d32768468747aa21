/*
 * Handles the result of an invite operation: when the result is present and marked successful, it
 * logs an invite-success event tagged with the source string, using a timestamp logger looked up
 * through the sender's injector.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;

public final class InviteSuccessCallback extends GraphQLResultCallback {
    public final InviteSender sender;
    public final String source;

    public InviteSuccessCallback(InviteSender sender, String source) {
        super();
        this.sender = sender;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
        OperationResult operationResult = (OperationResult) result;
        // A null result or one whose success flag is false logs nothing, and onFailure does
        // nothing either.
        if (operationResult != null && operationResult.success) {
            ((TimestampLogger) ServiceLocator2.get(0, 16923, this.sender.injector)).logEvent("invite_friend_successful", this.source);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
