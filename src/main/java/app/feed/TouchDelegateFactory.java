package app.feed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

/** Touch delegates that let a small view take touches a margin beyond its bounds. */
public final class TouchDelegateFactory {
    private TouchDelegateFactory() {
    }

    /**
     * For the parent of view: touches within padding of view's bounds (as laid out when the touch
     * comes) go to view.
     */
    public static TouchDelegate create(View view, ViewParent parent, int padding) {
        Rect bounds = new Rect();
        return new TouchDelegate(bounds, view) {
            private TouchDelegate current;

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    view.getHitRect(bounds);
                    bounds.inset(-padding, -padding);
                    current = new TouchDelegate(new Rect(bounds), view);
                }
                return current != null && current.onTouchEvent(event);
            }
        };
    }
}
