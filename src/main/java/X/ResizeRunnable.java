/*
 * Runs one transcode of the preview file on whatever thread executes it. It passes the trim
 * params, the session's capture source, the file's name as the output name and the given transcode
 * id. The anonymous result callback turns a produced file into callback.onResized and an error
 * into callback.onFailed. The callback itself is also passed as the last argument of
 * transcodeVideo.
 */
package X;

import app.feed.AppContextProvider;
import app.feed.ServiceLocator2;

import com.facebook.lasso.camera.handlers.StartVideoResizeHandler;
import com.facebook.lasso.camera.handlers.util.VideoResizeUtil;
import com.facebook.lasso.data.configuration.VideoTrimParams;

import java.io.File;
import java.util.concurrent.ExecutorService;

/** Transcodes (and trims) the previewed video to the camera's size off the UI thread. */
public final class ResizeRunnable implements Runnable {
    private final StartVideoResizeHandler handler;
    private final CaptureSession session;
    private final File previewFile;
    private final VideoResizer resizer;
    private final VideoTrimParams trimParams;
    private final String transcodeId;
    private final TranscodeInput input;
    private final VideoResizeCallback callback;

    public ResizeRunnable(StartVideoResizeHandler handler, CaptureSession session, File previewFile,
            VideoResizer resizer, VideoTrimParams trimParams, String transcodeId, TranscodeInput input,
            VideoResizeCallback callback) {
        this.handler = handler;
        this.session = session;
        this.previewFile = previewFile;
        this.resizer = resizer;
        this.trimParams = trimParams;
        this.transcodeId = transcodeId;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The false sits in the slot where ResizeWorker passes its per-clip watermark flag. The
        // executor is looked up from the handler's injector on each run.
        VideoResizeUtil.transcodeVideo(previewFile, resizer, trimParams, session.captureSource, previewFile.getName(),
                false, transcodeId, AppContextProvider.get(handler.injector.injectorContext), input,
                (ExecutorService) ServiceLocator2.get(1, 8259, handler.injector),
                new TranscodeResultCallback() {
                    @Override
                    public void onSuccess(File output) {
                        // The session and trim params come from this runnable, not from the
                        // transcode, and are forwarded with the output file.
                        callback.onResized(output, session, trimParams);
                    }

                    @Override
                    public void onFailure(TranscodeException error) {
                        callback.onFailed(session, error);
                    }
                },
                callback);
    }
}
