/*
 * Records the payload, as text, as the overlay image uri of the capture configuration kept in the
 * attribute store, leaving the rest of that configuration as it was.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** The overlay image (its uri is the payload) is the one burnt into the output video. */
public final class BurnOverlayHandler extends Action {
    public final InjectorContext injector;

    public BurnOverlayHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // A null payload leaves the store untouched.
        if (payload == null) {
            return;
        }
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        // Copying the stored configuration when there is one means only the overlay uri changes;
        // with none, a fresh builder is used.
        MultipleCaptureConfigurationBuilder builder =
                current == null ? new MultipleCaptureConfigurationBuilder() : new MultipleCaptureConfigurationBuilder(current);
        builder.overlayImageUri = payload.toString();
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
