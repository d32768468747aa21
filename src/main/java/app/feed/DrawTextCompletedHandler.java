package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** The texts were drawn into an image: its uri (the payload) is the overlay burnt into the video. */
public final class DrawTextCompletedHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (payload == null) {
            return;
        }
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        MultipleCaptureConfigurationBuilder builder =
                current == null ? new MultipleCaptureConfigurationBuilder() : new MultipleCaptureConfigurationBuilder(current);
        builder.overlayImageUri = payload.toString();
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
