/*
 * Mutable box so bind and unmount share one registered end listener.
 */
package app.feed;

public final class AnimationListenerHolder {
    public AnimationEndListener listener;
}
