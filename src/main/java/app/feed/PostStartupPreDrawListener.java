/*
 * One-shot pre-draw hook. On the first pre-draw it posts message 0 to the tracker's handler, with
 * arg1 1 and arg2 the startup kind, then unregisters itself.
 */
package app.feed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.katana.startup.PostStartupTracker;

public final class PostStartupPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTreeObserver observer;
    public final PostStartupTracker tracker;
    public final int startupKind;
    public final View view;

    public PostStartupPreDrawListener(PostStartupTracker postStartupTracker, int startupKind, ViewTreeObserver viewTreeObserver, View view) {
        this.tracker = postStartupTracker;
        this.startupKind = startupKind;
        this.observer = viewTreeObserver;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        Handler handler = this.tracker.startupTrackerDelegate;
        handler.sendMessage(handler.obtainMessage(0, 1, this.startupKind));
        // Calling removeOnPreDrawListener on an observer that is no longer alive throws, so in
        // that case the view's current observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
            // Returning true lets the pending frame draw.
            return true;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
