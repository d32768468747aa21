package app.feed;

/** Told of the song the music picker ends with: its id, and the search text it was found with. */
public interface MusicPickerResultListener {
    void onResult(String songId, String query);
}
