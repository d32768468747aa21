package app.feed;

/** The player side of an ad break: where its video is, whether it plays the ad break, and its state changes. */
public interface AdBreakStateListener2 {
    int getCurrentPositionMs();

    boolean isVideoPlayingAdBreak();

    void onAdBreakStateChanged(AdState newState, AdState previousState, AdState olderState, AdBreakInfo2 breakInfo);
}
