/*
 * Finishes a track selection after a graph query. On success the listener gets an asset built from
 * the result and the original track; on failure it gets the original track.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SelectTrackCallback implements MusicPickerCallback {
    public final MusicPickerController controller;
    public final AudioAsset trackInfo;

    public SelectTrackCallback(MusicPickerController controller, AudioAsset trackInfo) {
        this.controller = controller;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onSuccess(GSTModelShape1S0000000 graphqlData) {
        // A null result on success selects nothing at all, unlike a failure.
        if (graphqlData != null) {
            this.controller.trackSelectionListener.onTrackSelected(MusicPickerController.toAudioAsset(graphqlData, this.trackInfo));
        }
    }

    @Override
    public final void onFailure() {
        this.controller.trackSelectionListener.onTrackSelected(this.trackInfo);
    }
}
