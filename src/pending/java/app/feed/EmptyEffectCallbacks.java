/*
 * Gives empty implementations of eight EffectCallbacks methods, so a concrete subclass overrides
 * only the events it cares about. The class is abstract, so it must be subclassed before use, and
 * each default ignores its argument and returns nothing.
 */
package app.feed;

public abstract class EmptyEffectCallbacks implements EffectCallbacks {
    @Override // app.feed.EffectCallbacks
    public void onEffectChanged(PlaybackReason playbackReason) {
    }

    @Override // app.feed.EffectCallbacks
    public void onEffectStarted() {
    }

    @Override // app.feed.EffectCallbacks
    public void onError(IndexEvent indexEvent) {
    }

    @Override // app.feed.EffectCallbacks
    public void onFrameResult(CompleteEvent completeEvent) {
    }

    @Override // app.feed.EffectCallbacks
    public void onStart() {
    }

    @Override // app.feed.EffectCallbacks
    public void onStop() {
    }

    @Override // app.feed.EffectCallbacks
    public void onTimestamp(long j) {
    }

    @Override // app.feed.EffectCallbacks
    public void onTrackingResult(PlaybackErrorEvent playbackErrorEvent) {
    }
}
