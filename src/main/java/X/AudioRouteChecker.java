package X;

import android.content.Context;
import android.media.AudioManager;

import app.feed.InjectorContext;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Where the inline sound toggle's audio goes: the toggle stays hidden while spatial sound plays
 * through the phone's speaker, as it is heard as meant only through headphones.
 */
public final class AudioRouteChecker {
    private final InjectorContext injector;

    public AudioRouteChecker(InjectorContext injector) {
        this.injector = injector;
    }

    /** Whether the video's sound is spatial: a 360 video's sound follows the view. */
    public boolean isAudioSupported(GraphQLMedia media) {
        return media != null && media.isSpherical();
    }

    /** Whether wired or Bluetooth headphones take the sound now. */
    public boolean isHeadphoneConnected() {
        AudioManager audioManager = (AudioManager) injector.getContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
    }
}
