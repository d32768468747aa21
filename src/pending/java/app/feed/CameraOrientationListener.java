/*
 * Passes device rotation changes to the camera controller while its failure listener reports
 * active, reading the rotation from the default display each time.
 */
package app.feed;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;

public final class CameraOrientationListener extends OrientationEventListener {
    public final CameraController controller;

    public CameraOrientationListener(CameraController cameraController, Context context) {
        // A rate of 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(context, 3);
        this.controller = cameraController;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // The angle argument is unused; only the display's rotation is passed on.
        if (this.controller.failureListener.isActive()) {
            Display defaultDisplay = this.controller.windowManager.getDefaultDisplay();
            // An invalid display leaves the controller's rotation unchanged.
            if (defaultDisplay.isValid()) {
                CameraController.updateDisplayRotation(this.controller, defaultDisplay.getRotation());
            }
        }
    }
}
