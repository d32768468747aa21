/*
 * Applies the result of downloading a track file, for either a preview or a selection. Both
 * outcomes lock the controller and check for a current track; with none, the track's state is
 * reset and nothing else happens. On success a preview loads the file into the player. A selection
 * reaches the selection listener either directly or through a library fetch that
 * TrackDownloadCallback completes.
 */
package app.feed;

import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.lasso.R;
import com.facebook.musicpicker.models.MusicDataSource;

import java.io.File;

public final class MusicDownloadListener implements MusicPickerFileCallback {
    public final MusicPickerSettings cacheHelper;
    public final MusicPickerResultListener callback;
    public final MusicPickerController controller;
    public final MusicPickerStashCache downloadListener;
    public final PickerCallbacks fileStore;
    public final boolean isPreview;
    public final TrackSelectionListener selectionListener;
    public final MusicPickerTrayConfig trackInfo;
    public final AudioAsset trackMetaData;
    public final String trackName;

    public MusicDownloadListener(MusicPickerController controller, AudioAsset trackMetaData, boolean isPreview, MusicPickerTrayConfig trackInfo, MusicPickerSettings cacheHelper, MusicPickerResultListener callback, String trackName, PickerCallbacks fileStore, TrackSelectionListener selectionListener, MusicPickerStashCache downloadListener) {
        this.controller = controller;
        this.trackMetaData = trackMetaData;
        this.isPreview = isPreview;
        this.trackInfo = trackInfo;
        this.cacheHelper = cacheHelper;
        this.callback = callback;
        this.trackName = trackName;
        this.fileStore = fileStore;
        this.selectionListener = selectionListener;
        this.downloadListener = downloadListener;
    }

    /**
     * Returns whether a track is current. When none is, it also sets this track's state as a side
     * effect: a preview passes STATE_LOADING and STATE_IDLE, a selection passes STATE_IDLE and
     * STATE_ENDED.
     */
    private boolean isControllerReady() {
        if (this.controller.getCurrentTrack() != null) {
            return true;
        }
        MusicPickerController.setTrackState(this.controller, this.trackMetaData, this.isPreview ? Constants.STATE_LOADING : Constants.STATE_IDLE, this.isPreview ? Constants.STATE_IDLE : Constants.STATE_ENDED);
        return false;
    }

    @Override
    public final void onFailure() {
        synchronized (this.controller) {
            if (isControllerReady()) {
                // The toast shows only while a track is current. Its text depends on preview or
                // selection.
                Toast.makeText(this.controller.context, this.isPreview ? R.string.music_picker_download_fail_preview : R.string.music_picker_download_fail, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onSuccess(File trackFile) {
        synchronized (this.controller) {
            // The result applies only while its track is still the current one, matched by id, so
            // a download that finishes after another track became current is dropped.
            if (isControllerReady() && this.controller.getCurrentTrack() != null && TextUtils.equals(this.controller.getCurrentTrack().id, this.trackMetaData.id)) {
                MusicPickerController.setTrackState(this.controller, this.trackMetaData, this.isPreview ? Constants.STATE_PLAYING : Constants.STATE_IDLE, Constants.STATE_IDLE);
                MusicPickerCategoryItemModel fileInfo = MusicPickerController.createCategoryItemModel(this.trackInfo);
                if (this.isPreview) {
                    // The downloaded file becomes the player's data source, with a player config
                    // built from the track and the settings.
                    MusicPickerController.getPlayerHandle(this.controller).load(new MusicDataSource(trackFile), MusicPickerController.createPlayerConfig(this.trackMetaData, this.cacheHelper));
                } else if (this.selectionListener != null) {
                    boolean isLiveMusicSelectorTray;
                    // Only a source equal to FB_LIVE_LIPSYNC counts as the lip-sync tray; a null
                    // source counts as not.
                    if (this.trackInfo.source != null) {
                        isLiveMusicSelectorTray = this.trackInfo.source.equals("FB_LIVE_LIPSYNC");
                    } else {
                        isLiveMusicSelectorTray = false;
                    }
                    // Cacheable tracks get their details fetched before they are handed to the listener
                    if (isLiveMusicSelectorTray || this.cacheHelper.shouldCache()) {
                        if (this.trackMetaData.cacheable) {
                            // The fetch callback calls the selection and result listeners itself,
                            // so returning here keeps them from being called twice.
                            this.downloadListener.fetchLibrary(this.trackMetaData.id, new TrackDownloadCallback(this.trackMetaData, this.selectionListener, this.callback, this.trackName, fileInfo));
                            return;
                        }
                    }
                    // Direct path: the track is not cacheable, or neither the lip-sync tray nor
                    // caching applies.
                    this.selectionListener.onTrackSelected(this.trackMetaData);
                    if (this.callback != null) {
                        this.callback.onResult(this.trackMetaData.id, this.trackName);
                    }
                }
            }
        }
    }
}
