package X;

/** The camera a screen has open: its capture session and the camera (source) that session reads. */
public final class CameraController {
    public final Session captureSession;

    public CameraController(String cameraId) {
        this.captureSession = new Session(new Source(cameraId));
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
