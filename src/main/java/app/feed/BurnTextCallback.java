/*
 * Turns burn listener events into overlay messages on the given sink. A failure dispatches
 * BURN_TEXT_FAILED, and completion dispatches BURN_TEXT_COMPLETED with the first result's output.
 * Start, progress, file and item events are ignored.
 */
package app.feed;

import java.io.File;
import java.util.List;

public final class BurnTextCallback implements BurnListener {

    public final BurnTextProcessor burnProcessor;
    public final ActionSink resultSink;

    public BurnTextCallback(BurnTextProcessor burnProcessor, ActionSink resultSink) {
        this.burnProcessor = burnProcessor;
        this.resultSink = resultSink;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onFileReady(File file, long timestamp) {
    }

    @Override
    public void onItemReady(VideoResizeResult result) {
    }

    @Override
    public void onBurnFailed(BurnError error) {
        resultSink.dispatch("OverlayItemMessages.BURN_TEXT_FAILED");
    }

    @Override
    public void onBurnCompleted(List list) {
        // Expects at least one element, and the first is cast to VideoResizeResult; only its
        // output field goes into the payload.
        VideoResizeResult result = (VideoResizeResult) list.get(0);
        resultSink.dispatchWithPayload("OverlayItemMessages.BURN_TEXT_COMPLETED", result.output);
    }

    @Override
    public void onBurnError(Object type, BurnError error) {
        // The type argument is cast to TranscodeError and sent as the payload, while the BurnError
        // itself is not forwarded.
        TranscodeError transcodeError = (TranscodeError) type;
        resultSink.dispatchWithPayload("OverlayItemMessages.BURN_TEXT_FAILED", transcodeError);
    }
}
