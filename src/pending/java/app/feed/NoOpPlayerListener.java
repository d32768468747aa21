/*
 * Player callback with empty onStart and onStop hooks, built around a VideoPlaybackController.
 */
package app.feed;

public final class NoOpPlayerListener implements PlayerCallback {
    
    public final VideoPlaybackController controller;
    
    public NoOpPlayerListener(final VideoPlaybackController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onStart() {
    }
    
    @Override
    public final void onStop() {
    }
    
}
