/*
 * Holds the comment drawer controller passed in, fixed for the holder's lifetime.
 */
package app.feed;

public final class LiveVideoDataHolder {
    public final CommentDrawerController model;

    public LiveVideoDataHolder(CommentDrawerController commentDrawerController) {
        this.model = commentDrawerController;
    }
}
