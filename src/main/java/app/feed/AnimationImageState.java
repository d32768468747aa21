/*
 * State for the image component: the dwell-started flag and the listener holder shared across
 * instances.
 */
package app.feed;

public final class AnimationImageState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isAnimationStarted = false;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AnimationListenerHolder animatedState;

    @Override
    public final void updateFromContainer(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.args;
        // Only key Integer.MIN_VALUE, posted by onBind, is applied; args[0] becomes the started
        // flag and other keys are ignored.
        if (stateUpdate.stateKey == Integer.MIN_VALUE) {
            isAnimationStarted = (Boolean) params[0];
        }
    }
}
