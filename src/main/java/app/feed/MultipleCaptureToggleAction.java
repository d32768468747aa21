/*
 * Writes a fixed value, chosen at construction, into the multiple-capture flag of the stored
 * capture configuration, then stores the rebuilt configuration back. Calling it repeatedly gives
 * the same result rather than flipping the flag.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.google.common.base.Preconditions;

/**
 * Toggle the multiple capture bit on the current capture configuration.
 */
public final class MultipleCaptureToggleAction extends Action {

    /**
     * The value applied on every handle call; it is public and not final, so it can change after
     * construction.
     */
    public boolean enabled;

    public MultipleCaptureToggleAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        MultipleCaptureConfiguration captureConfig =
                store.get(MultipleCaptureConfiguration.KEY);

        // A missing configuration fails here with a NullPointerException instead of a new
        // configuration being created.
        Preconditions.checkNotNull(captureConfig);

        MultipleCaptureConfigurationBuilder configBuilder = new MultipleCaptureConfigurationBuilder(captureConfig);
        configBuilder.multipleCaptureEnabled = enabled;
        MultipleCaptureConfiguration captureConfiguration =
                new MultipleCaptureConfiguration(configBuilder);

        store.put(MultipleCaptureConfiguration.KEY, captureConfiguration);
    }
}
