package app.feed;

/** State of VideoHomeFollowVideosComponent: update 0 flips the followed flag, update 1 the subscribed flag. */
public final class VideoHomeFollowVideosState extends StateContainer {
    public Boolean passiveFollowState;
    public Boolean hasNotificationState;

    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            passiveFollowState = !Boolean.TRUE.equals(passiveFollowState);
        } else if (stateUpdate.type == 1) {
            hasNotificationState = !Boolean.TRUE.equals(hasNotificationState);
        }
    }
}
