package app.feed;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera SDK's registry of the device's cameras (the device layer is outside the
 * app's code): the ids of the cameras that Android reports, "0" to "n-1".
 */
public final class SessionRegistry {
    private SessionRegistry() {}

    public static List<String> getCameraIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            ids.add(Integer.toString(i));
        }
        return ids;
    }

    /** The cameras a capture session can be opened on. */
    public static List<String> getSessions() {
        return getCameraIds();
    }
}
