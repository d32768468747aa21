package app.feed;

import android.util.Log;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Logs that the post's media went to upload, with its output and overlay uris. */
public final class BurnLogHandler extends Action {
    private static final String TAG = "BurnLogHandler";

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        Log.i(TAG, clips == null ? "Burn done, no clips"
                : "Burn done: " + clips.mOutputUri + " overlay " + clips.mOverlayImageUri);
    }
}
