package app.feed;

import android.net.Uri;

import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.google.common.base.Preconditions;

import java.io.File;

public final class BurnCompletedHandler extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        MultipleCaptureConfiguration multipleCaptureConfiguration = (MultipleCaptureConfiguration) attributeStore.get(MultipleCaptureConfiguration.A03);
        // The capture configuration must already exist; if it is missing, this throws before
        // anything is dispatched.
        Preconditions.checkNotNull(multipleCaptureConfiguration);
        if (obj != null && obj instanceof File) {
            AttributeKey attributeKey = MultipleCaptureConfiguration.A03;
            CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder(multipleCaptureConfiguration);
            captureConfigBuilder.videoUri = Uri.fromFile((File) obj).toString();
            attributeStore.set(attributeKey, new MultipleCaptureConfiguration(captureConfigBuilder));
        }
        // Dispatched even when the payload is not a File. In that case the video URI is left as it
        // was.
        actionSink.dispatch("OverlayItemMessages.POST_BURN_COMPLETED");
    }
}
