/*
 * Records the file produced by a finished burn as the capture configuration's output URI, then
 * dispatches the post-burn-completed message. A MultipleCaptureConfiguration must already be
 * stored, or the check throws before anything is dispatched. A null or non-File payload leaves the
 * configuration unchanged but still dispatches.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import android.net.Uri;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.google.common.base.Preconditions;

import java.io.File;

public final class BurnCompletedHandler extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        MultipleCaptureConfiguration multipleCaptureConfiguration = (MultipleCaptureConfiguration) attributeStore.get(MultipleCaptureConfiguration.KEY);
        Preconditions.checkNotNull(multipleCaptureConfiguration);
        if (obj != null && obj instanceof File) {
            AttributeKey attributeKey = MultipleCaptureConfiguration.KEY;
            MultipleCaptureConfigurationBuilder captureConfigBuilder = new MultipleCaptureConfigurationBuilder(multipleCaptureConfiguration);
            captureConfigBuilder.outputUri = Uri.fromFile((File) obj).toString();
            attributeStore.set(attributeKey, new MultipleCaptureConfiguration(captureConfigBuilder));
        }
        actionSink.dispatch("OverlayItemMessages.POST_BURN_COMPLETED");
    }
}
