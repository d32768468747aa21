/*
 * Pauses background playback, attributed to Android, when a call rings or goes off-hook.
 */
package app.feed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.facebook.video.backgroundplay.control.ControlNotificationService;

public final class CallStateListener extends PhoneStateListener {

    public final ControlNotificationService service;

    public CallStateListener(ControlNotificationService service) {
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        // The idle state is ignored, so playback is not resumed when the call ends.
        if (state == TelephonyManager.CALL_STATE_RINGING ||
                state == TelephonyManager.CALL_STATE_OFFHOOK) {
            ControlNotificationService.pause(service, PlaybackReason.BY_ANDROID);
        }
    }
}
