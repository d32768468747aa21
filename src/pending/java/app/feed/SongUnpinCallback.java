/*
 * Handles the result of unpinning one song. On success it shows a long toast, marks the controller
 * unpinned and tells the editor; on failure it shows a try-again toast and logs the error.
 */
package app.feed;

import android.widget.Toast;

import com.facebook.lasso.R;

public final class SongUnpinCallback implements ResultCallback8 {
    public final ComponentContext3 profileContext;
    public final SongPinController pinController;
    public final SongEditor songEditor;
    public final String songId;

    public SongUnpinCallback(
            ComponentContext3 profileComponentContext,
            SongPinController musicHeaderController,
            SongEditor songEditor2,
            String songId2) {
        this.profileContext = profileComponentContext;
        this.pinController = musicHeaderController;
        this.songEditor = songEditor2;
        this.songId = songId2;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The literal 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.profileContext.androidContext, R.string.song_has_been_unpinned_toast, 1).show();
        this.pinController.setPinned(false);
        // Passes the fixed source label music_list_menu along with the song id.
        this.songEditor.onSongUnpinned(this.songId, "music_list_menu");
    }

    @Override
    public final void onFailure(Throwable th) {
        Toast.makeText(this.profileContext.androidContext, R.string.generic_something_went_wrong_and_try_again, 1).show();
        Logger2.logError(MusicHeaderController.class, th, "Failed to unpin a song from profile");
    }
}
