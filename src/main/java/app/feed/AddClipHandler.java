/*
 * Appends a captured clip to the MultipleCaptureConfiguration kept in the attribute store,
 * replacing the stored configuration with a rebuilt one.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Puts the captured clip of the message on top of the camera's clip stack. */
public final class AddClipHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // Any other payload, including null, is ignored.
        if (!(payload instanceof CapturedMedia)) {
            return;
        }
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        // With no stored configuration the clip starts a fresh stack; otherwise the builder starts
        // from the current configuration's values.
        MultipleCaptureConfigurationBuilder builder =
                current == null ? new MultipleCaptureConfigurationBuilder() : new MultipleCaptureConfigurationBuilder(current);
        builder.mediaStack.add((CapturedMedia) payload);
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
