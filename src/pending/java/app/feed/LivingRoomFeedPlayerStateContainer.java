/*
 * Keeps the callbacks object that the player component creates once and copies between renders;
 * updateComponentState ignores every update.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

/* Component state container for LivingRoomFeedPlayerComponent */
public final class LivingRoomFeedPlayerStateContainer extends StateContainer2 {
    @Comparable(
            type = 13
    )
    public FeedPlayerCallbacks componentCallbacks;

    @Override
    public final void updateComponentState(StateUpdate update) {
    }
}
