/*
 * Runs delayed work for the spatial audio nux on the main thread. Code 0 fades the nux out, and
 * code 1 polls the playback position before showing it. Other codes are ignored, as are all
 * messages once the owner is collected or released.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ToggleMessageHandler extends Handler {

    public final WeakReference ownerRef;

    public ToggleMessageHandler(InlineSpatialAudioNuxPlugin owner) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference(owner);
    }

    @Override
    public final void handleMessage(Message message) {
        InlineSpatialAudioNuxPlugin owner = (InlineSpatialAudioNuxPlugin) ownerRef.get();
        if (owner != null && !owner.released) {
            switch (message.what) {
                default:
                    return;
                case 0:
                    InlineSpatialAudioNuxPlugin.fadeOut(owner, false);
                    return;
                case 1:
                    break;
            }
            // Poll until playback position moves before showing the nux
            if (((BasePlugin) owner).richVideoPlayer == null ||
                ((BasePlugin) owner).richVideoPlayer.getCurrentPositionMs() == owner.displayState) {
                owner.hideHandler.sendEmptyMessageDelayed(1, 200L);
            } else {
                InlineSpatialAudioNuxPlugin.showNux(owner);
            }
        }
    }
}
