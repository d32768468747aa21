/*
 * Manages one screen recording session through a MediaProjection, shared through a volatile static
 * instance created in getOrCreate. A caller sets the overlay config and then passes the granted
 * projection to startOverlay, which keeps it and adds the recording overlay view to the window.
 * startRecording then writes the mirrored screen into a temporary MP4 file. finishRecording and
 * stopAndCleanup both release the recorder, virtual display and projection and dispatch a
 * RecordingEvent on the config's binding, but only finishRecording attaches the file's Uri.
 * restartRecording keeps the projection and starts over with a fresh file.
 */
package app.feed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.facebook.inject.ApplicationScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

import java.io.File;
import java.io.IOException;
import java.util.BitSet;

/**
 * Records the screen into a temporary file through a MediaProjection.
 */
@ApplicationScoped
public final class ScreencastController {
    /**
     * getOrCreate reads this without a lock on its fast path; volatile makes a fully built
     * instance visible to other threads.
     */
    public static volatile ScreencastController instance;
    public MediaProjection mediaProjection;
    public MediaRecorder recorder;
    public VirtualDisplay virtualDisplay;
    public final TempFileFactory fileManager;
    public File outputFile;
    public ScreencastConfig overlayConfig;

    public ScreencastController(InjectorContext context) {
        this.fileManager = TempFileFactory.fromContext(context);
    }

    public static ScreencastController getInstance(InjectorContext context) {
        return getOrCreate(context);
    }

    public static ScreencastController getOrCreate(InjectorContext context) {
        if (instance == null) {
            synchronized (ScreencastController.class) {
                // An instance is created only when InitGuard.begin returns a guard; otherwise the
                // current field is returned. The guard is ended in finally even if the constructor
                // throws.
                InitGuard initGuard = InitGuard.begin(instance, context);
                if (initGuard != null) {
                    try {
                        InjectorContext appContext = context.getApplicationInjector();
                        instance = new ScreencastController(appContext);
                    } finally {
                        initGuard.end();
                    }
                }
            }
        }
        return instance;
    }

    public void setOverlayConfig(ScreencastConfig settings) {
        this.overlayConfig = settings;
    }

    public void clearOverlayCallback() {
        if (overlayConfig != null) {
            overlayConfig.controller.callbackHolder.callback = null;
        }
    }

    public void finishRecording() {
        releaseCapture();

        // Capture is always released first, but without a config or a file no event is sent.
        if (overlayConfig == null || outputFile == null) {
            return;
        }

        ScreencastBinding binding = overlayConfig.binding;
        EventDispatcher dispatcher = (EventDispatcher) binding.owner.dispatcherProvider.get();
        RecordingResult result = binding.result;
        // The binding's result object is changed in place, so the dispatched event carries the
        // recorded file's Uri.
        result.uri = Uri.fromFile(outputFile);
        dispatcher.dispatch(new RecordingEvent(result));
    }

    public void stopAndCleanup() {
        releaseCapture();

        // The file is deleted before the event, and the result gets no new Uri on this path.
        if (outputFile != null) {
            outputFile.delete();
        }

        if (overlayConfig != null) {
            ScreencastBinding binding = overlayConfig.binding;
            EventDispatcher dispatcher = (EventDispatcher) binding.owner.dispatcherProvider.get();
            RecordingResult result = binding.result;
            dispatcher.dispatch(new RecordingEvent(result));
        }
    }

    private void releaseCapture() {
        // Each field is cleared before its resource is released, so a repeat call finds nulls and
        // does nothing. The recorder stops first, then the display is released, then the
        // projection is stopped.
        MediaRecorder rec = recorder;
        recorder = null;
        stopRecorder(rec);

        VirtualDisplay display = virtualDisplay;
        virtualDisplay = null;
        if (display != null) {
            display.release();
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    public static void stopRecorder(MediaRecorder rec) {
        if (rec != null) {
            try {
                rec.stop();
            } catch (RuntimeException e) {
                Logger2.error("ScreencastController", "screencast stop exception: " + e.getMessage());
            }
            rec.release();
        }
    }

    /**
     * Unlike releaseCapture, this leaves mediaProjection set, so the guard in startRecording
     * passes and a new file and recorder are made for the given metrics.
     */
    public void restartRecording(DisplayMetrics metrics) {
        if (outputFile != null) {
            outputFile.delete();
        }

        MediaRecorder rec = recorder;
        recorder = null;
        stopRecorder(rec);

        VirtualDisplay display = virtualDisplay;
        virtualDisplay = null;
        if (display != null) {
            display.release();
        }

        startRecording(metrics);
    }

    public void startRecording(DisplayMetrics metrics) {
        // Needs a projection from startOverlay and no active recorder, so a call made while
        // already recording does nothing.
        if (mediaProjection == null || recorder != null) {
            return;
        }

        // createTempFile touches disk on the calling thread, so StrictMode allows disk reads only
        // around that call and then restores the old policy.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        outputFile = fileManager.createTempFile("capture", ".mp4", Constants.TEMP_DIR);
        StrictMode.setThreadPolicy(oldPolicy);
        if (outputFile == null) {
            return;
        }

        MediaRecorder rec = new MediaRecorder();
        // MediaRecorder needs the video source set before the output format, and the encoder, rate
        // and size set after it. The bit rate is 8,000,000 bits per second at 30 frames per
        // second, at full screen pixel size.
        rec.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        rec.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        rec.setVideoEncodingBitRate(8000000);
        rec.setVideoFrameRate(30);
        rec.setVideoSize(metrics.widthPixels, metrics.heightPixels);

        oldPolicy = StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();

        try {
            rec.setOutputFile(outputFile.getCanonicalPath());
            rec.prepare();
        } catch (IOException e) {
            rec = null;
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
        recorder = rec;

        if (recorder == null) {
            return;
        }

        // The virtual display renders into the recorder's input surface at the screen's size and
        // density, and AUTO_MIRROR makes it mirror the default display.
        virtualDisplay = mediaProjection.createVirtualDisplay(
                "ScreencastController",
                metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                recorder.getSurface(), null, null);

        recorder.start();
    }

    public void startOverlay(MediaProjection projection) {
        // The projection is stored even without a config, so startRecording can still run later.
        mediaProjection = projection;

        if (overlayConfig == null) {
            return;
        }

        ScreencastOverlayController ctrl = overlayConfig.controller;
        Context ctx = overlayConfig.context;
        String primaryLabel = overlayConfig.primaryLabel;
        String secondaryLabel = overlayConfig.secondaryLabel;

        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        // Listeners are created once per controller and reused on later calls.
        if (ctrl.touchListener == null) {
            ctrl.touchListener = new OverlayTouchListener(ctrl, windowManager);
        }
        View.OnTouchListener localTouchListener = ctrl.touchListener;

        ComponentContext2 compCtx = new ComponentContext2(ctx);
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(146);
        ComponentBuilderCBuilderShape1_0S0400000.A2V(builder, compCtx, new RecordScreencastComponent(compCtx.baseContext));
        if (ctrl.clickListener == null) {
            ctrl.clickListener = new OverlayClickListener(ctrl, ctx);
        }
        // The same click listener instance serves both the primary and the secondary button.
        View.OnClickListener localClickListener = ctrl.clickListener;
        ((RecordScreencastComponent) builder.A03).primaryClickListener = localClickListener;
        ((BitSet) builder.A00).set(1);

        if (ctrl.clickListener == null) {
            ctrl.clickListener = new OverlayClickListener(ctrl, ctx);
        }
        localClickListener = ctrl.clickListener;
        ((RecordScreencastComponent) builder.A03).secondaryClickListener = localClickListener;
        ((BitSet) builder.A00).set(2);

        ((RecordScreencastComponent) builder.A03).touchListener = localTouchListener;
        ((BitSet) builder.A00).set(3);
        ((RecordScreencastComponent) builder.A03).primaryLabel = primaryLabel;
        ((BitSet) builder.A00).set(0);
        ((RecordScreencastComponent) builder.A03).secondaryLabel = secondaryLabel;
        ((BitSet) builder.A00).set(5);
        ((BitSet) builder.A00).set(4);
        // Each prop assignment above marks its index in the builder's bit set, and indices 0
        // through 5 are all marked. checkRequiredProps gets the count 6 along with those marks.
        ComponentBuilder.checkRequiredProps(6, (BitSet) builder.A00, (String[]) builder.A01);
        ctrl.view = LithoView.create(ctx, (RecordScreencastComponent) builder.A03);
        WindowManager.LayoutParams params = ScreencastOverlayController.createLayoutParams(0);
        windowManager.addView(ctrl.view, params);
    }
}
