/*
 * Runs one stitch job of a TranscodeOperation with its own stitcher. The callback gets SUCCESS
 * when stitch returns normally, and FAILED with a message resource when it throws an IOException.
 */
package X;

import app.feed.ActionSink;
import app.feed.Logger2;

import com.facebook.lasso.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Stitches the clips into the output file off the UI thread and sends how it ended; a failed stitch leaves no file. */
public final class StitchRunnable implements Runnable {
    /**
     * Action names dispatched through callback. FAILED carries the string resource for the
     * stitch-failure message.
     */
    public static final String SUCCESS = "TranscodingMessages.SUCCESS";
    public static final String FAILED = "TranscodingMessages.FAILED";

    private final TranscodeOperation operation;
    private final List<AudioSource> inputs;
    private final File output;
    private final TranscodeOptions options;
    private final ActionSink callback;

    public StitchRunnable(TranscodeOperation operation, List<AudioSource> inputs, File output,
            TranscodeOptions options, ActionSink callback) {
        this.operation = operation;
        this.inputs = inputs;
        this.output = output;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // SUCCESS is dispatched only after stitch returns without throwing.
            operation.stitcher.stitch(inputs, output, options);
            callback.dispatch(SUCCESS);
        } catch (IOException e) {
            // The message includes operation.jobInfo, so the log shows which job failed.
            Logger2.error("com.facebook.lasso.camera.handlers.MediaPreviewProcessingHandler",
                    "Stitch failed: " + operation.jobInfo, e);
            // The partly written output is deleted before FAILED is dispatched, so whoever handles
            // FAILED does not find a half-stitched file at that path.
            output.delete();
            callback.dispatch(FAILED, R.string.video_stitch_failure);
        }
    }
}
