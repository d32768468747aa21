package X;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * How a transcode or stitch runs: the input, the output size, rotation, bitrate and codec (null:
 * the input's), the overlays to draw or the watermark to burn, the song laid under a stitch, and the context and executor.
 */
public final class TranscodeOptions {
    public File inputFile;
    public int rotationDegrees;
    public int width;
    public int height;
    public boolean allowResize;
    public int priority;
    public int bitrate;
    public int maxBitrate;
    public String codec;
    public List<OverlayParams> overlays;
    /** The watermark burnt into every frame, or null. */
    public app.feed.ProcessingPipeline watermark;
    public AudioSource musicAsset;
    public Context context;
    public ExecutorService executor;
}
