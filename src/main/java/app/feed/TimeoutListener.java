/*
 * Callback run when a timeout fires, as TimeoutHandler does on the main looper.
 */
package app.feed;

public interface TimeoutListener {
    void onTimeout();
}
