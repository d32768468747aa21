package app.feed;

import android.graphics.Rect;
import android.view.View;

import java.util.Map;

/** Watches the views of one screen and tells each view's result whether it is on screen. */
public final class ViewabilityHelper {
    public final ViewabilityCallbacks callbacks;
    public ActivityEvent event;
    public View target;

    public ViewabilityHelper(ViewabilityCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void bind(ActivityEvent event, View target) {
        this.event = event;
        this.target = target;
    }

    /** Checks each watched view: shown and with part of it inside the window. */
    public void update() {
        Rect rect = new Rect();
        for (Map.Entry<View, ViewabilityResult> entry : callbacks.tracker.results.entrySet()) {
            View view = entry.getKey();
            entry.getValue().setVisible(view.isShown() && view.getGlobalVisibleRect(rect));
        }
    }
}
