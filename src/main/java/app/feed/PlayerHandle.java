package app.feed;

import com.facebook.musicpicker.models.MusicDataSource;
import com.facebook.musicpicker.player.MusicPickerPlayerConfig;

/**
 * The music picker's hold on its player (slot 0: the MusicPlayer, 25142). Previews stream the
 * song's URL unless useStreamingPlayer is off, when they play the downloaded file.
 */
public final class PlayerHandle {
    public final ScopedProvider2 scope;
    public boolean useStreamingPlayer = true;

    public PlayerHandle(InjectorContext injectorContext) {
        this.scope = new ScopedProvider2(2, injectorContext);
    }

    private MusicPlayer player() {
        return (MusicPlayer) ServiceLocator2.getService(0, 25142, scope);
    }

    public void stop() {
        player().stop();
    }

    public void load(MusicDataSource source, MusicPickerPlayerConfig config) {
        player().play(source, config);
    }

    public void play() {
        player().resume();
    }
}
