/*
 * Forwards every touch on the prompt view to the prompt's gesture detector; the detector's return
 * value decides whether the event counts as consumed.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.video.tv.ui.WatchOnTVPrompt;

public final class WatchOnTVTouchListener implements View.OnTouchListener {
    public final WatchOnTVPrompt prompt;

    public WatchOnTVTouchListener(WatchOnTVPrompt watchOnTVPrompt) {
        this.prompt = watchOnTVPrompt;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.prompt.gestureDetector.onTouchEvent(motionEvent);
    }
}
