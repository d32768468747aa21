/*
 * Callback for the submitter's futures: a success is ignored, and a failure is logged through an
 * error logger resolved from the submitter's injector.
 */
package app.feed;

public final class SubmitFutureCallback extends AbstractFutureCallback {
    public final AvatarRequestSubmitter submitter;

    public SubmitFutureCallback(AvatarRequestSubmitter submitter) {
        super();
        this.submitter = submitter;
    }

    @Override
    public final void onSuccess(Object friendRequestResult) {
    }

    @Override
    public final void onFailure(Throwable cause) {
        ((FriendRequestErrorLogger) ServiceLocator2.resolve(2, 25490, this.submitter.injector)).logError(cause);
    }
}
