/*
 * Receives the result of the get-started postback mutation; a failure is only written to the error
 * log under the fragment's tag, and success is ignored.
 */
package app.feed;

public final class OnFeedMessagingPostBackSubscriber extends AbstractFutureCallback {
    public final OnFeedMessagingOwner owner;
    
    public OnFeedMessagingPostBackSubscriber(final OnFeedMessagingOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        Logger2.error("OnFeedMessagingBottomSheetFragment", "Get Started CTA postback mutation failed.");
    }
    
    @Override
    public final void onSuccess(final Object o) {
    }
}
