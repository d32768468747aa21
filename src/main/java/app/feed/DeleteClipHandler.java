/*
 * Removes the clip at the clip state's index from the capture configuration's media stack, stores
 * the rebuilt configuration, then resets the clip state to inactive with the camera as its source.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Deletes the clip being previewed from the clip stack; the camera screen shows the camera again. */
public final class DeleteClipHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        ClipState clipState = store.get(ClipState.KEY);
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        // The clip must be active and its index must lie inside the stack. For example, index 3
        // with a 3-clip stack returns early.
        if (clipState == null || !clipState.active || current == null
                || clipState.clipIndex >= current.mCapturedMediaStack.size()) {
            return;
        }
        MultipleCaptureConfigurationBuilder builder = new MultipleCaptureConfigurationBuilder(current);
        builder.mediaStack.remove(clipState.clipIndex);
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
        // The reset to index 0 and inactive keeps a stale index from staying active.
        store.put(ClipState.KEY, new ClipState(false, MessageSource.CAMERA, 0));
    }
}
