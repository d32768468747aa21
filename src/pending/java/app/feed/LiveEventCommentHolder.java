/*
 * Holds a reference to a live event comment controller and has no behaviour of its own.
 */
package app.feed;

public final class LiveEventCommentHolder {
    public final LiveEventCommentController controller;

    public LiveEventCommentHolder(LiveEventCommentController controller) {
        this.controller = controller;
    }
}
