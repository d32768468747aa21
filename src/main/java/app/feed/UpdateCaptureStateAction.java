/*
 * Emits a resume result when a capture configuration exists and the edit state lacks multiple
 * capture or is missing. In every other case it emits a reset result, and no state is changed.
 */
package app.feed;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

public final class UpdateCaptureStateAction extends Action {

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        MultipleCaptureConfiguration multipleCaptureConfiguration =
                store.get(MultipleCaptureConfiguration.KEY);
        EditState editState = store.get(EditState.KEY);

        sink.emit(multipleCaptureConfiguration != null
                        && (editState == null || !editState.multipleCapture) ?
                EventResult.RESUME_CAPTURE : EventResult.RESET_CAPTURE);
    }
}
