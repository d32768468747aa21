package app.feed;

import android.net.Uri;

import java.util.List;

/** A song picked in the music picker, with what a song model and the player need of it. */
public final class AudioAsset {
    public String id;
    public String title;
    public String artistName;
    public String album;
    public String genre;
    public Uri downloadUri;
    public Uri thumbnailUri;
    public Uri artworkUri;
    public List<Integer> allHighlightTimesInMs;
    public int previewStartTimeMs;
    public int bitRate;
    public int sampleRate;
    public int channelCount;
    public boolean isExplicit;
    public boolean isLicensed;
    /** A song of the user's own music library: its details are fetched before it is handed on. */
    public boolean isFromLibrary;
    /** Whether its details may be fetched and cached before it is handed on. */
    public boolean cacheable;
    public String mAlacornSessionId;
}
