package app.feed;

import android.net.Uri;

import com.facebook.musicpicker.models.MusicDataSource;

import java.util.List;

/** One song row of the music picker: what it shows, and the source its preview plays. */
public final class MusicTrack {
    public final MusicDataSource dataSource;
    public String title;
    public String artist;
    public Uri albumArtUri;
    public boolean isExplicit;
    public boolean hasLyrics;
    /** Suggested preview starts in ms, best first; may be null. */
    public List<Integer> startOffsets;

    public MusicTrack(MusicDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public String getId() {
        return dataSource.songId;
    }
}
