package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/**
 * Puts the clip of the message (a resized or processed copy) in the place of the clip in the
 * camera's clip stack that has its client id; a clip that is no longer there is not added.
 */
public final class ReplaceClipHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        if (!(payload instanceof CapturedMedia) || current == null) {
            return;
        }
        CapturedMedia media = (CapturedMedia) payload;
        MultipleCaptureConfigurationBuilder builder = new MultipleCaptureConfigurationBuilder(current);
        for (int i = 0; i < builder.mediaStack.size(); i++) {
            if (builder.mediaStack.get(i).mClientId.equals(media.mClientId)) {
                builder.mediaStack.set(i, media);
                store.put(MultipleCaptureConfiguration.KEY, builder.build());
                return;
            }
        }
    }
}
