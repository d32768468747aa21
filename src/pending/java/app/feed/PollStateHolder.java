/*
 * State container for the alpha subscriber; bindState ignores updates, so only direct assignment
 * changes it.
 */
package app.feed;

public final class PollStateHolder extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollAlphaSubscriber model;

    @Override
    public final void bindState(PendingStateUpdate update) {}
}
