/*
 * Handles flings for Fullscreen360TouchPlugin by dispatching on its event bus. It sends a
 * FrameCountEvent when the player is fullscreen, otherwise a ViewModeEvent set to AUTO. The fling
 * values are not read.
 */
package app.feed;

public final class Fullscreen360GestureListener implements GestureCallback {
    public final Fullscreen360TouchPlugin plugin;

    public Fullscreen360GestureListener(Fullscreen360TouchPlugin fullscreen360TouchPlugin) {
        this.plugin = fullscreen360TouchPlugin;
    }

    @Override // app.feed.GestureCallback
    public final void onFling(float innerInterval, float outerInterval) {
        Fullscreen360TouchPlugin fullscreen360TouchPlugin = this.plugin;
        // fullscreenEnabled is refreshed by the plugin's onStateChanged.
        if (fullscreen360TouchPlugin.fullscreenEnabled) {
            fullscreen360TouchPlugin.eventBus.dispatch(new FrameCountEvent(Constants.PRIMARY));
        } else {
            fullscreen360TouchPlugin.eventBus.dispatch(new ViewModeEvent(ViewMode.AUTO));
        }
    }
}
