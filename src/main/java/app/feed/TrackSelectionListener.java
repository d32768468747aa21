/*
 * Callback that receives the audio asset chosen in the music picker.
 */
package app.feed;

public interface TrackSelectionListener {
    void onTrackSelected(AudioAsset audioAsset);
}
