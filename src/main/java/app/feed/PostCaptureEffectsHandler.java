/*
 * Runs when post-capture effects processing finishes. It logs which effects were applied, stores
 * the processed media's file as the capture configuration's output URI, then dispatches the
 * transcode-completed message. MultipleCaptureConfiguration must already be stored, or the check
 * throws first. Logging is skipped when there is no EffectsState, and the URI update is skipped
 * when the payload is not CapturedMedia.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import android.net.Uri;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PostCaptureEffectsHandler extends Action {
    public ScopedProvider2 _UL_mInjectionContext;

    public PostCaptureEffectsHandler(InjectorContext injectorContext) {
        this._UL_mInjectionContext = new ScopedProvider2(0, injectorContext);
    }

    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        CapturedMedia capturedMedia;
        MultipleCaptureConfiguration multipleCaptureConfiguration = (MultipleCaptureConfiguration) attributeStore.get(MultipleCaptureConfiguration.KEY);
        Preconditions.checkNotNull(multipleCaptureConfiguration);
        EffectsState effectsState = (EffectsState) attributeStore.get(EffectsState.KEY);
        if (effectsState != null) {
            AnalyticsEvent5 event = ((AnalyticsLogger2) ServiceLocator2.getInstance(42003, this._UL_mInjectionContext)).createEvent("post_capture_effect_added", attributeStore);
            ImmutableList immutableList = effectsState.effects;
            // Effect ids are joined with commas and no trailing comma; for example, ids 12, 7 and
            // 30 give "12,7,30", and an empty list gives an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < immutableList.size(); i++) {
                stringBuilder.append(((Effect) immutableList.get(i)).getId());
                if (i < immutableList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            event.addParam("effect_ids", stringBuilder.toString());
            event.log();
        }
        if (obj != null && (obj instanceof CapturedMedia)) {
            capturedMedia = (CapturedMedia) obj;
            AttributeKey attributeKey = MultipleCaptureConfiguration.KEY;
            MultipleCaptureConfigurationBuilder captureConfigBuilder = new MultipleCaptureConfigurationBuilder(multipleCaptureConfiguration);
            String str = capturedMedia.mFile;
            // A CapturedMedia with a null file throws here, after the effect event has already
            // been logged but before the message is dispatched.
            Preconditions.checkNotNull(str);
            captureConfigBuilder.outputUri = Uri.parse(str).toString();
            attributeStore.set(attributeKey, new MultipleCaptureConfiguration(captureConfigBuilder));
        }
        actionSink.dispatch("PostCaptureEffectsMessages.POST_TRANSCODE_COMPLETED");
    }
}
