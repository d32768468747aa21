package X;

/** The camera a screen has open: its capture session and the camera (source) that session reads. */
public final class CameraController {
    public final Session captureSession;
    /** The device the camera runs on. */
    public final app.feed.CameraDevice cameraDevice;

    public CameraController(String cameraId) {
        this.captureSession = new Session(new Source(cameraId));
        this.cameraDevice = app.feed.CameraDevice.open(cameraId);
    }

    public app.feed.CameraFacing getCameraFacing() {
        return cameraDevice.characteristics.facing;
    }

    public static final class Session {
        public final Source source;

        public Session(Source source) {
            this.source = source;
        }
    }

    public static final class Source {
        private final String cameraId;

        public Source(String cameraId) {
            this.cameraId = cameraId;
        }

        public String getCameraId() {
            return cameraId;
        }
    }
}
