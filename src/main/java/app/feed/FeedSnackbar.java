package app.feed;

import android.view.View;

/** The feed's message bar with one action (retry), over the Material snackbar. */
public final class FeedSnackbar extends TransientBar {
    private FeedSnackbar(com.google.android.material.snackbar.Snackbar bar) {
        super(bar);
    }

    /** duration as the Material snackbar's: -2 stays until dismissed. */
    public static FeedSnackbar make(View parent, CharSequence text, int duration) {
        return new FeedSnackbar(com.google.android.material.snackbar.Snackbar.make(parent, text, duration));
    }

    public FeedSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        bar.setAction(text, listener);
        return this;
    }
}
