package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;

import X.CameraController;

/**
 * The camera screens' action context: the camera they act on (the back camera, opened on first
 * use) and the size it records at, the screen's size in portrait.
 */
public final class CameraActionContext implements ActionContext {
    /** The camera id Android gives the back camera. */
    public static final String BACK_CAMERA_ID = "0";

    public final Context context;
    private CameraController cameraController;

    public CameraActionContext(InjectorContext injector) {
        this.context = AppContextProvider.get(injector);
    }

    @Override
    public synchronized CameraController getCameraController() {
        if (cameraController == null) {
            cameraController = new CameraController(BACK_CAMERA_ID);
        }
        return cameraController;
    }

    @Override
    public Dimensions getRecordingSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Dimensions(Math.min(metrics.widthPixels, metrics.heightPixels),
                Math.max(metrics.widthPixels, metrics.heightPixels));
    }
}
