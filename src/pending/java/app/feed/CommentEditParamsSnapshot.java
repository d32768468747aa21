/*
 * Field-by-field copy of CommentEditParams; because each field is assigned by reference, the
 * activity, callback, listener and config objects are shared with the source, not duplicated.
 */
package app.feed;

import android.app.Activity;

public final class CommentEditParamsSnapshot {
    public Activity activity;
    public ItemType callback;
    public CommentEditConfig config;
    public CommentEditListener listener;
    public String message;
    public int requestCode;
    public String tag;

    public CommentEditParamsSnapshot() {
    }

    /**
     * Later reassignments of the source's fields don't change this copy.
     */
    public CommentEditParamsSnapshot(CommentEditParams commentEditParams) {
        this.activity = commentEditParams.activity;
        this.requestCode = commentEditParams.requestCode;
        this.message = commentEditParams.message;
        this.callback = commentEditParams.callback;
        this.listener = commentEditParams.listener;
        this.tag = commentEditParams.tag;
        this.config = commentEditParams.config;
    }
}
