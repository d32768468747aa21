/*
 * Requests and abandons audio focus through the listener-based AudioManager calls. The last params
 * are kept so abandonFocus can pass the same listener back; with none kept, it returns 0.
 */
package app.feed;

import android.media.AudioManager;

public final class LegacyAudioFocusRequester implements AudioFocusController {
    public final AudioManager audioManager;
    public AudioFocusParams request;

    @Override
    public final int abandonFocus() {
        AudioFocusParams params = this.request;
        return params == null ? 0 : this.audioManager.abandonAudioFocus(params.listener);
    }

    @Override
    public final int requestFocus(AudioFocusParams params) {
        this.request = params;
        // params.audioAttributes is read here without a null check. The Art() result goes in as
        // the stream type.
        return this.audioManager.requestAudioFocus(params.listener, params.audioAttributes.A00.Art(), params.focusGain);
    }

    public LegacyAudioFocusRequester(AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
