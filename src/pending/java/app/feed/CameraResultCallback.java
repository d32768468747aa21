/*
 * Binds a camera plugin to the dispatcher that was current when it launched the camera; both
 * fields are fixed at construction.
 */
package app.feed;

public final class CameraResultCallback {
    public final CameraLaunchPlugin plugin;
    public final PluginDispatcher dispatcher;

    public CameraResultCallback(CameraLaunchPlugin cameraLaunchPlugin, PluginDispatcher pluginDispatcher) {
        this.plugin = cameraLaunchPlugin;
        this.dispatcher = pluginDispatcher;
    }
}
