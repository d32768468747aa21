/*
 * Retry action for the error view. It runs the checkpoint query again for the fragment it was
 * created with, using that fragment's services.
 */
package app.feed;

public final class RetryHandler implements RetryListener {
    public final CheckpointFlowNtContainerFragment fragment;

    public RetryHandler(CheckpointFlowNtContainerFragment checkpointFlowNtContainerFragment) {
        this.fragment = checkpointFlowNtContainerFragment;
    }

    @Override
    public final void onRetry() {
        CheckpointFlowNtContainerFragment.loadCheckpoint(this.fragment);
    }
}
