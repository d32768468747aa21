/*
 * Lifecycle interface adding snap, position change and scroll-idle callbacks, each given a
 * position.
 */
package app.feed;

public interface ScrollPositionListener extends AdBlockLifecycle {

    void onSnapToPosition(int position);

    void onPositionChanged(int position);

    void onScrollIdle(int position);
}
