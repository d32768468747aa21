/*
 * Pops the top of the capture configuration's media stack and stores the rebuilt configuration. A
 * missing configuration or an empty stack leaves the store unchanged.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Deletes the last captured segment (the top of the clip stack). */
public final class DeleteSegmentHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        if (current == null || current.mCapturedMediaStack.isEmpty()) {
            return;
        }
        MultipleCaptureConfigurationBuilder builder = new MultipleCaptureConfigurationBuilder(current);
        // The top sits at size minus one. For example, a 3-segment stack loses index 2.
        builder.mediaStack.remove(builder.mediaStack.size() - 1);
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
