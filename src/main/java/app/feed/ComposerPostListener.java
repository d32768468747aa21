package app.feed;

/**
 * Three click outcomes a post button reports, as CommentPostButtonClickListener chooses them.
 */
public interface ComposerPostListener {
    void onCancel();

    void onDisabledClick();

    void onPost();
}
