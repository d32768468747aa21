/*
 * Completes a track selection once the details of a cacheable track have been fetched. The
 * selection listener gets the track, and the optional result listener gets its id and the source
 * string.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TrackDownloadCallback implements MusicPickerCallback {
    public final MusicPickerResultListener callback;
    public final MusicPickerCategoryItemModel fileInfo;
    public final TrackSelectionListener listener;
    public final String source;
    public final AudioAsset track;

    public TrackDownloadCallback(AudioAsset track, TrackSelectionListener listener, MusicPickerResultListener callback, String source, MusicPickerCategoryItemModel fileInfo) {
        this.track = track;
        this.listener = listener;
        this.callback = callback;
        this.source = source;
        this.fileInfo = fileInfo;
    }

    @Override
    public final void onSuccess(GSTModelShape1S0000000 graphqlResult) {
        if (graphqlResult != null) {
            // The id reported is that of the newly built asset; a null result reports nothing and
            // selects nothing.
            AudioAsset audioAsset = MusicPickerController.toAudioAsset(graphqlResult, this.track);
            this.listener.onTrackSelected(audioAsset);
            if (this.callback != null) {
                this.callback.onResult(audioAsset.id, this.source);
            }
        }
    }

    @Override
    public final void onFailure() {
        // On failure the original track is selected and reported, so the selection still
        // completes.
        this.listener.onTrackSelected(this.track);
        if (this.callback != null) {
            this.callback.onResult(this.track.id, this.source);
        }
    }
}
