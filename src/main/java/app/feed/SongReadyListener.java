/*
 * Callback that receives a music track once that track is ready.
 */
package app.feed;

public interface SongReadyListener {
  void onSongReady(MusicTrack song);
}
