package app.feed;

import com.facebook.lasso.data.configuration.MusicConfiguration;

import java.io.File;

/** Starts and pauses the picked song as the music scrubber asks. */
public final class MusicManager {
    private final ScopedProvider2 provider;

    public MusicManager(InjectorContext injector) {
        this.provider = new ScopedProvider2(0, injector);
    }

    /** The song may play unless the user is moving the scrubber (editing its start). */
    public boolean canPlay(EditState state) {
        return state == null || !state.editing;
    }

    /** Plays the configured song from its start time, or pauses it. */
    public void setPlaying(boolean playing, MusicConfiguration configuration) throws MusicFileNotFoundException {
        MusicPickerPlayer player = (MusicPickerPlayer) ServiceLocator2.get(25141, provider);
        if (!playing) {
            player.pause();
            return;
        }
        File file = configuration == null ? null : configuration.getDownloadedFile();
        if (file == null || !file.exists()) {
            throw new MusicFileNotFoundException("No song file: " + file);
        }
        Integer start = configuration.mMusicStartTimeMs;
        player.playClip(file, start == null ? 0 : start, 0);
    }
}
