package app.feed;

/**
 * Runnable that later calls SurfaceVideoEncoder.stop on its stored encoder, with false as the
 * second argument.
 */
public final class SurfaceEncoderStopTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.videoencoding.SurfaceVideoEncoderImpl$4";
    public final SurfaceVideoEncoder encoder;

    public SurfaceEncoderStopTask(SurfaceVideoEncoder surfaceVideoEncoder) {
        this.encoder = surfaceVideoEncoder;
    }

    @Override
    public final void run() {
        SurfaceVideoEncoder.stop(this.encoder, false);
    }
}
