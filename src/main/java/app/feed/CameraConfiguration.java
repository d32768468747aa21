package app.feed;

/** The camera the screen records with (which way it faces). */
public final class CameraConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "CameraConfiguration";
        }
    };
    /** {@link #KEY} under the name some camera steps read it by. */
    public static final AttributeKey CONFIG_KEY = KEY;

    public final CameraFacing cameraFacing;

    public CameraConfiguration(CameraConfigurationBuilder builder) {
        this.cameraFacing = builder.cameraFacing;
    }
}
