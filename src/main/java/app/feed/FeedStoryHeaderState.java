/*
 * State container carrying the header's logging context; applying any update leaves it unchanged.
 */
package app.feed;

public final class FeedStoryHeaderState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 headerExtension;

    @Override
    public final void applyUpdate(StateUpdate update) {
    }
}
