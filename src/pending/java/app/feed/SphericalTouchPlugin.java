/*
 * Touch plugin that sends each event first to a gesture detector and, when that declines, to a
 * touch detector backed by a no-op scroll behavior; that scroll behavior shares the plugin's event
 * bus until reset clears it.
 */
package app.feed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SphericalTouchPlugin extends BasePlugin {

    public MediaFrame mediaFrame;
    public boolean touchHandled;
    public NoOpScrollBehavior fallbackBehavior;
    public TouchDetector touchDetector;

    public GestureDetector gestureDetector;

    public SphericalTouchPlugin(Context context) {
        super(context, null, 0);
        fallbackBehavior = new NoOpScrollBehavior();
        touchDetector = new TouchDetector(context, fallbackBehavior, true);
        gestureDetector = new GestureDetector(getContext(), new SphericalGestureListener(this));
    }

    @Override
    public final void onResetState() {
        super.onResetState();
        // Clearing the bus here undoes the copy made in setEventBus.
        fallbackBehavior.eventBus = null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The result is kept in touchHandled; a handled gesture also makes the media frame, if
        // set, test BOTTOM.
        touchHandled = gestureDetector.onTouchEvent(event);
        if (touchHandled) {
            MediaFrame frame = mediaFrame;
            if (frame != null) {
                if (frame != null) {
                    frame.test(Constants.BOTTOM);
                }
            }
        }
        // Events the gesture detector handled return false here, so only touch detector
        // consumption returns true.
        if (!touchHandled && touchDetector.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public void setEventBus(ChannelInfo eventBus) {
        super.setEventBus(eventBus);
        fallbackBehavior.eventBus = eventBus;
    }

    public void setMediaFrame(MediaFrame frame) {
        mediaFrame = frame;
    }

    @Override
    public String getLogContextTag() {
        return "SphericalTouchVideoPlugin";
    }
}
