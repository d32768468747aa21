package app.feed;

/** Hears when inline videos' sound is turned on or off (the sound toggle of each player). */
public interface SoundTogglePluginInterface {
    void onSoundToggled(PlaybackReason reason);
}
