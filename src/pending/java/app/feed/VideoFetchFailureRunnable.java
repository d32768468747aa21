/*
 * Applies a failed fetchChannelFromVideo result on the callback executor by ending the fetch as
 * failed, which cancels the tagged query.
 */
package app.feed;

public final class VideoFetchFailureRunnable implements Runnable {
    public final ChannelVideoFetchCallback callback;
    public final Throwable error;

    public VideoFetchFailureRunnable(ChannelVideoFetchCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        ChannelFeedVideoSectionController.finishFetch(this.callback.controller, false);
    }
}
