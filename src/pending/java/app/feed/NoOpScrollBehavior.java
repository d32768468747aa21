/*
 * Scroll behavior built with a null argument that declines flings: velocity and start return false
 * and cancel does nothing.
 */
package app.feed;

public final class NoOpScrollBehavior extends ScrollBehaviorBase {

    public NoOpScrollBehavior() {
        super(null);
    }

    @Override
    public final boolean onFlingVelocity(float velocity) {
        return false;
    }

    @Override
    public final void onFlingCancel() {
    }

    @Override
    public final boolean onFlingStart() {
        return false;
    }
}
