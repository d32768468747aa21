package app.feed;

import X.CaptureSession;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Starting over from post capture drops the clips and every edit made to them. */
public final class ResetPostCaptureHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        store.put(MultipleCaptureConfiguration.KEY, null);
        store.put(CaptureSession.KEY, null);
        store.put(ClipState.KEY, null);
        store.put(ArtItemsState.KEY, null);
        store.put(TimedTextState.KEY, null);
        store.put(EffectsState.KEY, null);
    }
}
