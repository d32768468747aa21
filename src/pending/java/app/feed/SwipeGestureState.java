/*
 * Gesture state that adds a renderer and a velocity tracker to the base state, both created fresh
 * for each instance.
 */
package app.feed;

public final class SwipeGestureState extends GestureStateBase {
    public final AvatarRenderer flinger = new AvatarRenderer();
    public final SwipeVelocityTracker velocityTracker = new SwipeVelocityTracker();

    public SwipeGestureState(Object controller, Object view) {
        super(controller, view);
    }
}
