package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/**
 * Readies the recorder when the camera screen opens: a take left running is dropped, and the clip
 * stack's longest total length is the recorder's timeout while none is set.
 */
public final class RecorderHandler extends Action {
    public final CaptureRecorder recorder;

    public RecorderHandler(CaptureRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        recorder.reset();
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        if (current == null || current.maxDuration <= 0) {
            MultipleCaptureConfigurationBuilder builder =
                    current == null ? new MultipleCaptureConfigurationBuilder() : new MultipleCaptureConfigurationBuilder(current);
            builder.maxDuration = (int) recorder.timeoutMs;
            store.put(MultipleCaptureConfiguration.KEY, builder.build());
        }
    }
}
