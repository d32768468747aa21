package app.feed;

import X.PrecaptureConfiguration;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Before a take, the last clip of the stack is the pre-capture media (the camera lines up with it). */
public final class PrecaptureSetupHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        if (clips != null && !clips.mCapturedMediaStack.isEmpty()) {
            store.put(PrecaptureConfiguration.KEY,
                    new PrecaptureConfiguration(clips.mCapturedMediaStack.get(clips.mCapturedMediaStack.size() - 1)));
        }
    }
}
