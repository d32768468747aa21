/*
 * Runnable that stitches the input clips into one output file, passing a wrapped listener. It
 * reports SUCCESS or FAILED on the result sink, with the progress reporter marked as started,
 * complete or errored around the stitch.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.youth.camera.handlers.transcoding.MediaPreviewProcessingHandler;

import java.io.File;
import java.util.List;

public final class TranscodeTask implements Runnable {
    public final MediaPreviewProcessingHandler handler;
    public final ProgressReporter progress;
    public final List inputs;
    public final File outputFile;
    public final TranscodeListener listener;
    public final ActionSink resultCallback;

    public TranscodeTask(MediaPreviewProcessingHandler outerHandler, ProgressReporter progress, List inputs,
          File output, TranscodeListener listener, ActionSink resultCallback) {
      this.handler = outerHandler;
      this.progress = progress;
      this.inputs = inputs;
      this.outputFile = output;
      this.listener = listener;
      this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
      try {
        progress.start();
        // The stitch runs synchronously on whatever thread runs this task, so complete and SUCCESS
        // follow only after it returns.
        VideoStitcher.stitch(inputs, outputFile, new TranscodeListenerWrapper(listener));
        progress.complete();
        resultCallback.send("TranscodingMessages.SUCCESS");
      } catch (StitchException e) {
        progress.reportError(e);
        // The output file is deleted so that a failed stitch leaves no partial file; the boolean
        // result of delete is ignored.
        outputFile.delete();
        resultCallback.sendError("TranscodingMessages.FAILED", R.string.video_stitch_failure);
      }
    }
  }
