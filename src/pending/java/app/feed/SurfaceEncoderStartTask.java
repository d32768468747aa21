package app.feed;

import android.os.Handler;

/**
 * Captures an encoder, a callback and a handler so that SurfaceVideoEncoder.start can run later as
 * a Runnable. The call passes true as its final argument, and nothing else is done with the three
 * stored values.
 */
public final class SurfaceEncoderStartTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.videoencoding.SurfaceVideoEncoderImpl$1";
    public final SurfaceVideoEncoder encoder;
    public final EncoderCallback callback;
    public final Handler handler;

    public SurfaceEncoderStartTask(SurfaceVideoEncoder surfaceVideoEncoder, EncoderCallback encoderCallback, Handler handler) {
        this.encoder = surfaceVideoEncoder;
        this.callback = encoderCallback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        SurfaceVideoEncoder.start(this.encoder, this.callback, this.handler, true);
    }
}
