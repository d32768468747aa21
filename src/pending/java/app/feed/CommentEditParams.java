/*
 * Mutable parameter bag for launching a comment edit; the four-argument constructor fixes
 * requestCode at 178 and leaves tag and config null.
 */
package app.feed;

import android.app.Activity;

public final class CommentEditParams {
    public Activity activity;
    public ItemType callback;
    public CommentEditConfig config;
    public CommentEditListener listener;
    public String message;
    public int requestCode;
    public String tag;

    public CommentEditParams() {
    }

    public CommentEditParams(Activity activity, String message, ItemType callback, CommentEditListener listener) {
        this.activity = activity;
        this.requestCode = 178;
        this.message = message;
        this.callback = callback;
        this.listener = listener;
    }
}
