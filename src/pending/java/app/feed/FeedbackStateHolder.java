/*
 * Holds one FeedbackStore, created together with the holder.
 */
package app.feed;

public final class FeedbackStateHolder {
    public final FeedbackStore store = new FeedbackStore();
}
