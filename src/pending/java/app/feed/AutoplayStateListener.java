/*
 * On each playback event, while holding the AutoplayRecyclerListener's lock, empties its
 * activePlayers list and then reruns pickAutoplayVideo.
 */
package app.feed;

public final class AutoplayStateListener extends VideoEventSubscriber {
    public final AutoplayRecyclerListener autoplayListener;

    @Override
    public final void onPlaybackEvent(Event event) {
        AutoplayRecyclerListener autoplayRecyclerListener = this.autoplayListener;
        // Holding this lock keeps the clear and the rerun together against other synchronized
        // callers.
        synchronized (autoplayRecyclerListener) {
            autoplayRecyclerListener.activePlayers.clear();
            autoplayRecyclerListener.pickAutoplayVideo();
        }
    }

    public AutoplayStateListener(AutoplayRecyclerListener autoplayRecyclerListener) {
        this.autoplayListener = autoplayRecyclerListener;
    }
}
