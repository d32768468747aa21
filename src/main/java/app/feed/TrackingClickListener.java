package app.feed;

import android.view.View;

/**
 * The install click of a watch-and-install page (the page's own button, through its script
 * bridge): logged under its log context when it has one, then handed to the launcher's listener.
 */
public final class TrackingClickListener implements View.OnClickListener {
    public final WatchAndBrowseLauncher launcher;
    public final ComponentKey logContext;

    public TrackingClickListener(WatchAndBrowseLauncher launcher, ComponentKey logContext) {
        this.launcher = launcher;
        this.logContext = logContext;
    }

    @Override
    public void onClick(View view) {
        if (this.logContext != null) {
            ActionDispatcher4.dispatch(this.logContext);
        }
        View.OnClickListener listener = this.launcher.onClickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
