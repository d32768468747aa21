/*
 * Sends the story id and poller to the dispatcher once, on whichever of progress, finish or
 * failure arrives first.
 */
package app.feed;

public final class OneShotBreakAction extends BaseBreakListener {
    public final AdBreakDispatcher dispatcher;
    public final AdBreakPoller poller;
    public final String storyId;
    /**
     * Guards dispatchOnce so that later callbacks do nothing.
     */
    public boolean dispatched = false;

    @Override
    public final void onProgress(long adSeqPositionMs) {
        dispatchOnce();
    }

    public OneShotBreakAction(AdBreakDispatcher dispatcher, String storyId, AdBreakPoller adBreakPoller) {
        this.dispatcher = dispatcher;
        this.storyId = storyId;
        this.poller = adBreakPoller;
    }

    @Override
    public final void onFinish(long adSeqPositionMs) {
        dispatchOnce();
    }

    @Override
    public final void onFailure(long adSeqPositionMs) {
        dispatchOnce();
    }

    /**
     * The flag is set after dispatch, so if dispatch throws, a later callback calls it again.
     */
    private void dispatchOnce() {
        if (!this.dispatched) {
            this.dispatcher.dispatch(this.storyId, this.poller);
            this.dispatched = true;
        }
    }
}
