/*
 * Holds the StateContext through a WeakReference, so it does not stop the context from being
 * collected; once collected, every callback does nothing. Loading, playing and paused go through
 * AudioMessageWrapperComponent.updateState. Progress queues a PendingUpdate directly on the
 * context, but only when it has a state holder.
 */
package app.feed;

import java.lang.ref.WeakReference;

/**
 * Forwards playback updates from the audio manager to {@link AudioMessageWrapperComponent}.
 */
public final class AudioPlaybackStateListener implements AudioPlaybackListener {
    public final WeakReference<StateContext> listenerRef;

    public AudioPlaybackStateListener(StateContext c) {
        this.listenerRef = new WeakReference<>(c);
    }

    @Override
    public void onLoading() {
        if (this.listenerRef.get() != null) {
            AudioMessageWrapperComponent.updateState(this.listenerRef.get(),
                    AudioPlaybackState.LOADING);
        }
    }

    @Override
    public void onPlaying() {
        if (this.listenerRef.get() != null) {
            AudioMessageWrapperComponent.updateState(this.listenerRef.get(),
                    AudioPlaybackState.PLAYING);
        }
    }

    @Override
    public void onPaused() {
        if (this.listenerRef.get() != null) {
            AudioMessageWrapperComponent.updateState(this.listenerRef.get(),
                    AudioPlaybackState.PAUSED);
        }
    }

    @Override
    public void onProgress(long remainingMs, float percent) {
        if (this.listenerRef.get() != null) {
            // Read once, so the state-holder check and the update use the same referent.
            final StateContext c = this.listenerRef.get();
            // Without a state holder, the progress update is dropped; the string argument labels
            // the queued update.
            if (c.stateHolder != null) {
                c.updateState(new PendingUpdate(0, remainingMs, percent),
                        "updateState:AudioMessageWrapperComponent.onProgressUpdate");
            }
        }
    }
}
