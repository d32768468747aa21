/*
 * Holds an autoplay manager and a video player spec, both compared under the annotation's type 13,
 * with a populateState that takes nothing from the state update.
 */
package app.feed;

import com.facebook.feed.autoplay.AutoplayStateManager;

public final class OnFeedMessagingVideoComponentState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AutoplayStateManager autoplayManager;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackInfo2 videoPlayerSpec;

    @Override
    public final void populateState(StateUpdate stateUpdate) {
    }
}
