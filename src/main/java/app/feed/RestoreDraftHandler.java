/*
 * An action that replaces the clip stack of the stored multiple-capture configuration with the
 * draft's clips, starting from a new builder when none is stored.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.draft.CameraDraftModel;

/** Puts the clips of a restored draft (the payload) back on the camera's clip stack. */
public final class RestoreDraftHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // Any other payload, null included, leaves the store unchanged.
        if (!(payload instanceof CameraDraftModel)) {
            return;
        }
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        MultipleCaptureConfigurationBuilder builder =
                current == null ? new MultipleCaptureConfigurationBuilder() : new MultipleCaptureConfigurationBuilder(current);
        // Clearing first makes the draft's clips replace the existing clips rather than add to
        // them.
        builder.mediaStack.clear();
        builder.mediaStack.addAll(((CameraDraftModel) payload).clips);
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
