/*
 * Holds the image controller built for the profile picture; bindToComponent does nothing, so the
 * field changes only by direct assignment.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class VideoHeaderProfilePictureState extends ComponentState {
    @Comparable(type = 13)
    public ClickListener profileImage;

    @Override
    public final void bindToComponent(final ComponentStateUpdate stateUpdate) {
    }
}
