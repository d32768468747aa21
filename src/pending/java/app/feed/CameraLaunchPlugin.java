/*
 * Opens a camera activity when the thread view dispatches an open-camera event, and arranges for
 * the result to come back through the dispatcher. The builder supplies a weak context reference, a
 * result relay, a request id and a logger, and Preconditions rejects a null reference, relay or
 * logger. On each open-camera event with a live context, the plugin logs the open and launches the
 * activity with the request id as an extra. It then gives the relay a callback bound to this
 * plugin and the current dispatcher, and registers the relay with a result-listener registry.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CameraLaunchPlugin implements ThreadViewPlugin {
    public CameraResultRelay cameraState;
    public final RecyclerOwner analyticsLogger;
    public final WeakReference contextRef;
    public long requestId;

    @Override
    public final void onDetach(PluginDispatcher dispatcher) {
    }

    public CameraLaunchPlugin(CameraLaunchPluginBuilder pluginBuilder) {
        WeakReference weakReference = pluginBuilder.contextRef;
        Preconditions.checkNotNull(weakReference);
        this.contextRef = weakReference;
        CameraResultRelay relay = pluginBuilder.cameraState;
        Preconditions.checkNotNull(relay);
        this.cameraState = relay;
        this.requestId = pluginBuilder.requestId;
        RecyclerOwner logger = pluginBuilder.analyticsLogger;
        Preconditions.checkNotNull(logger);
        this.analyticsLogger = logger;
    }

    @Override
    public final void onEvent(PluginDispatcher dispatcher, PluginEvent event, PluginStateStore stateStore) {
        // A cleared weak reference means the context is gone, so the event is ignored with no
        // logging and no launch.
        if ((event instanceof OpenCameraEvent) && this.contextRef.get() != null) {
            this.analyticsLogger.composerLogger.logCameraOpen();
            Context context = (Context) this.contextRef.get();
            long instanceId = this.requestId;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, "com.facebook.messaginginblue.threadview.ui.composer.plugin.camera.activity.MibCameraActivity"));
            intent.putExtra("extra_instance_id", instanceId);
            ActivityLauncherProvider.get().internalLauncher().launch(intent, context);
            CameraResultRelay relay = this.cameraState;
            relay.callback = new CameraResultCallback(this, dispatcher);
            ((ResultListenerRegistry) ServiceLocator2.getInstance(0, 16581, relay.injectionContext)).register(relay);
        }
    }
}
