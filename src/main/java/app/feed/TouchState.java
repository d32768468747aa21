/*
 * Keeps one component's gesture state around a GestureDetector. Each down event clears handled. A
 * scroll or fling sets handled only when intercepting is true and the props are enabled, so
 * handled reflects the latest gesture fed to the detector.
 */
package app.feed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Per-component touch state: the detector marks the gesture handled once it scrolls or flings while the props are enabled. */
public final class TouchState {
    public final GestureProps props;
    public final GestureDetector gestureDetector;
    public View view;
    public boolean intercepting;
    public boolean handled;

    public TouchState(Context context, GestureProps props) {
        this.props = props;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each gesture starts unhandled. Returning true reports the down event as
                // consumed.
                handled = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // For example, with intercepting false a long drag leaves handled false. With both
                // conditions true, the first scroll sets it and returns true.
                handled = intercepting && TouchState.this.props.isEnabled();
                return handled;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                handled = intercepting && TouchState.this.props.isEnabled();
                return handled;
            }
        });
    }
}
