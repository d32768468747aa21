/*
 * Receives the result of a song file download. On success it hands the track to the ready listener
 * and then resets the track row's play state to 0 through the stored component context, which
 * clears the download spinner.
 */
package app.feed;

import java.io.File;

public final class SongDownloadListener implements MusicPickerFileCallback {
  public final MusicTrack track;
  public final SongReadyListener readyListener;
  public final ComponentContext componentContext;

  public SongDownloadListener(
    SongReadyListener readyListener, MusicTrack track, ComponentContext context) {
    this.readyListener = readyListener;
    this.track = track;
    this.componentContext = context;
  }

  @Override
  public final void onSuccess(File musicFile) {
    readyListener.onSongReady(track);
    SmartMusicPickerTrackComponent.updatePlaybackState(componentContext, 0);
  }

  @Override
  public final void onFailure() {
  }
}
