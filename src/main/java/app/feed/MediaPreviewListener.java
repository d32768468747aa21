package app.feed;

import android.media.MediaPlayer;

/** Hears a media cell's video preview get ready; the cell's overlay state when it was made is kept with it. */
public class MediaPreviewListener implements MediaPlayer.OnPreparedListener {
    public final Boolean overlayVisible;
    public final ComponentContext2 context;
    public boolean prepared;

    public MediaPreviewListener(Boolean overlayVisible, ComponentContext2 context) {
        this.overlayVisible = overlayVisible;
        this.context = context;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        prepared = true;
    }
}
