/*
 * Runs one transcode of a captured clip's file. The resizer is taken lazily from the handler's
 * injector, and the trim params, capture source and client id come from the media. The client id
 * serves as the transcode id and the file's name as the output name. The callback fills both the
 * result slot and the last slot of transcodeVideo.
 */
package X;

import app.feed.AttributeStore;
import app.feed.ServiceLocator2;

import com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler;
import com.facebook.lasso.camera.handlers.util.VideoResizeUtil;
import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;

/** Transcodes a captured clip's file to the camera's size off the UI thread; a picked GIF gets the Gfycat logo. */
public final class ResizeWorker implements Runnable {
    private final ResizeCapturedMediaHandler handler;
    private final CapturedMedia media;
    private final File file;
    private final boolean addGfycatWatermark;
    private final TranscodeInput input;
    private final MediaResizeCallback callback;

    public ResizeWorker(ResizeCapturedMediaHandler handler, CapturedMedia media, File file, boolean addGfycatWatermark,
            AttributeStore data, TranscodeInput input, MediaResizeCallback callback) {
        this.handler = handler;
        this.media = media;
        this.file = file;
        this.addGfycatWatermark = addGfycatWatermark;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Context and executor are the handler's own fields, unlike ResizeRunnable, which looks
        // its executor up on each run.
        VideoResizeUtil.transcodeVideo(file, (VideoResizer) ServiceLocator2.getLazy(9004, handler.injector),
                media.mTrimParams, media.getCaptureSource(), file.getName(), addGfycatWatermark, media.mClientId,
                handler.context, input, handler.executor, callback, callback);
    }
}
