/*
 * Contract for a host that exposes its view, decides on touch interception, resets itself and
 * takes a theme listener.
 */
package app.feed;

import android.view.View;

public interface StoryViewHost {
    View getView();

    /**
     * Receives the touch coordinates together with the fling event and returns whether the host
     * takes the touch.
     */
    boolean onInterceptTouch(float x, float y, FlingEvent flingEvent);

    void reset();

    void setListener(ComponentTheme theme);
}
