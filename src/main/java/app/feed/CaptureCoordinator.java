package app.feed;

import android.view.SurfaceView;

/**
 * Feeds the camera preview to the one surface attached to it, and takes photos one at a time: a
 * capture claims the coordinator (capturing, from captureStartTime) under captureLock until it
 * ends. While paused (state Constants.FIRST) it takes none. It is ready once a camera session and
 * a surface are there.
 */
public class CaptureCoordinator extends BaseCaptureCoordinator {
    public SurfaceView surface;
    public Integer state;
    public final Object captureLock = new Object();
    public boolean capturing;
    public long captureStartTime;
    public CameraSession cameraSession = new CameraSession();
    /** The frame processors (effects) working on the preview. */
    public final java.util.List<FrameProcessor> processors = new java.util.ArrayList<>();
    public EffectsConfig effectsConfig = new EffectsConfig();
    public android.content.Context context;
    public android.view.WindowManager windowManager;
    public android.os.Handler cameraHandler;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public java.util.concurrent.Executor processingExecutor;
    /** Where captures are logged, where their files go and how they are taken (none of these here). */
    public Object captureLogger;
    public Object outputStore;
    public Object captureConfig;
    /** The photo being taken. */
    public PhotoCaptureRequest photoCapture;

    public boolean isInState(Integer state) {
        return state != null && state.equals(this.state);
    }

    public static boolean isReady(CaptureCoordinator coordinator) {
        return coordinator.cameraSession != null && coordinator.surface != null;
    }

    /** Ends the capture in progress: the coordinator may take the next one. */
    public static void resetCapture(CaptureCoordinator coordinator) {
        synchronized (coordinator.captureLock) {
            coordinator.capturing = false;
            coordinator.photoCapture = null;
        }
    }

    public void attachSurface(SurfaceView surface) {
        this.surface = surface;
        this.context = surface.getContext();
        this.windowManager = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
    }

    /** Detaches the given surface; another surface attached meanwhile stays. */
    public void detachSurface(SurfaceView surface) {
        if (this.surface == surface) {
            this.surface = null;
        }
    }
}
