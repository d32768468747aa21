/*
 * Pushes the call volume to the WebRTC engine whenever the observed content changes. Each change,
 * whatever its Uri, recomputes a current-to-max ratio for the active voice stream and hands it to
 * notifyOutputVolume.
 */
package app.feed;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import com.facebook.webrtc.WebrtcEngine;

public final class AudioVolumeObserver extends ContentObserver {
    public AudioManagerRef delegator;
    public final AudioRouteController controller;

    public AudioVolumeObserver(AudioRouteController controller, Handler handler, AudioManagerRef delegator) {
        super(handler);
        this.controller = controller;
        this.delegator = delegator;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Forwards with a null Uri so both callback forms share one path.
        onChange(selfChange, null);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        boolean bluetoothOn = ((AudioManager) ServiceLocator2.getService(0, 8320, controller.volumeTask)).isBluetoothScoOn();
        // 6 is the Bluetooth SCO stream
        int streamId = bluetoothOn ? 6 : AudioManager.STREAM_VOICE_CALL;
        int currentVolume = ((AudioManager) ServiceLocator2.getService(0, 8320, controller.volumeTask)).getStreamVolume(streamId);
        int maxVolume = ((AudioManager) ServiceLocator2.getService(0, 8320, controller.volumeTask)).getStreamMaxVolume(streamId);
        // Volume 3 of 5 gives 0.6; a max of 0 yields -1.0f instead of dividing.
        float volumeScale = maxVolume > 0 ? (float) currentVolume / maxVolume : -1.0f;
        
        WebrtcEngine engine = WebrtcEngineManager.getEngine(delegator.holder);
        if (engine != null) {
            engine.notifyOutputVolume(volumeScale);
        } else {
            // Without an engine the volume is not delivered; a failed future built from
            // VolumeNotReadyTask is created instead.
            FutureCallbacks.failed(new VolumeNotReadyTask());
        }
    }
}
