/*
 * Forwards every touch on the plugin's interaction view to its gesture detector and returns the
 * detector's answer as the consumed flag.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class Fullscreen360TouchListener implements View.OnTouchListener {
    public final Fullscreen360TouchPlugin plugin;

    public Fullscreen360TouchListener(Fullscreen360TouchPlugin fullscreen360TouchPlugin) {
        this.plugin = fullscreen360TouchPlugin;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.plugin.gestureDetector.handleTouch(motionEvent);
    }
}
