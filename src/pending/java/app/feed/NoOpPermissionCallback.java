/*
 * Ignores both payloads and failures of the living-room permission subscription it is handed to by
 * LivingRoomSubscriptionManager.
 */
package app.feed;

public final class NoOpPermissionCallback implements ResultCallback8 {
    public final LivingRoomSubscriptionManager owner;

    public NoOpPermissionCallback(LivingRoomSubscriptionManager manager) {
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
