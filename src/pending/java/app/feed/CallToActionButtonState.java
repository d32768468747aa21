/*
 * State holding the component's derived tracking context. applyStateUpdate ignores every update,
 * so ctaStory changes only by direct assignment.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class CallToActionButtonState extends ComponentState {
    @Comparable(type = 13)
    public TrackingContext ctaStory;

    @Override
    public final void applyStateUpdate(StateUpdate update) {
    }
}
