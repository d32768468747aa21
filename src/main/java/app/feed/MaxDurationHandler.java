/*
 * An Action that stores a new maximum capture duration. It copies the current capture
 * configuration into a builder, so the configuration's other settings are kept. Any payload that
 * is not an Integer, null included, leaves the store unchanged.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Sets how long the captured video may be, in ms (the payload). */
public final class MaxDurationHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Integer)) {
            return;
        }
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        // With no configuration stored yet, it starts from a fresh builder.
        MultipleCaptureConfigurationBuilder builder =
                current == null ? new MultipleCaptureConfigurationBuilder() : new MultipleCaptureConfigurationBuilder(current);
        builder.maxDuration = (Integer) payload;
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
