/*
 * Requests and abandons audio focus through the AudioFocusRequest API from API level 26. The
 * request built for an AudioFocusParams is cached on that params object and also kept here, so
 * abandonFocus releases the request made last.
 */
package app.feed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.media.AudioAttributesCompat;

public final class AudioFocusRequester implements AudioFocusController {
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    @Override
    @TargetApi(26)
    public final int abandonFocus() {
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        // With no earlier request this returns 0, the AudioManager failure code, and does not call
        // the system.
        return audioFocusRequest == null ? 0 : this.audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    @Override
    @TargetApi(26)
    public final int requestFocus(AudioFocusParams params) {
        AudioAttributes audioAttributes;
        // The request is built only when params has none yet. Repeated requests with the same
        // params then reuse one AudioFocusRequest, which abandonFocus passes back.
        if (params.audioFocusRequest == null) {
            AudioFocusRequest.Builder acceptsDelayedFocusGain = new AudioFocusRequest.Builder(params.focusGain).setAcceptsDelayedFocusGain(false);
            AudioAttributesCompat audioAttributesCompat = params.audioAttributes;
            if (audioAttributesCompat != null) {
                audioAttributes = (AudioAttributes) audioAttributesCompat.A00.Aeb();
            } else {
                audioAttributes = null;
            }
            params.audioFocusRequest = acceptsDelayedFocusGain.setAudioAttributes(audioAttributes).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(params.listener, params.handler).build();
        }
        this.focusRequest = params.audioFocusRequest;
        return this.audioManager.requestAudioFocus(this.focusRequest);
    }

    public AudioFocusRequester(AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
