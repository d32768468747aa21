/*
 * Ignores both results and failures of the living-room fetch it is handed to by
 * LivingRoomSubscriptionManager.
 */
package app.feed;

public final class NoOpMutationCallback implements ResultCallback8 {
    public final LivingRoomSubscriptionManager owner;

    public NoOpMutationCallback(LivingRoomSubscriptionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        // No handling needed
    }

    @Override
    public final void onFailure(Throwable t) {
        // No handling needed
    }
}
