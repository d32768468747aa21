/*
 * Applies a failed fetchChannelDetails result on the callback executor by ending the fetch as
 * failed, which cancels the tagged query.
 */
package app.feed;

public final class PageFetchFailureRunnable implements Runnable {
    public final ChannelPageFetchCallback callback;
    public final Throwable error;

    public PageFetchFailureRunnable(ChannelPageFetchCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        ChannelFeedVideoSectionController.finishFetch(this.callback.controller, false);
    }
}
