package app.feed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A bar that shows for a while at the bottom of a screen (the Material snackbar's bar): its
 * context, its view and its dismissal.
 */
public class TransientBar {
    public final Context context;
    public final ViewGroup view;
    protected final com.google.android.material.snackbar.Snackbar bar;

    protected TransientBar(com.google.android.material.snackbar.Snackbar bar) {
        this.bar = bar;
        this.context = bar.getContext();
        this.view = (ViewGroup) bar.getView();
    }

    public void show() {
        bar.show();
    }

    /** Dismisses the bar; event is why (3: by the app, as the Material bar's DISMISS_EVENT_MANUAL). */
    public void dispatchDismiss(int event) {
        bar.dismiss();
    }

    public boolean isShown() {
        return bar.isShown();
    }
}
