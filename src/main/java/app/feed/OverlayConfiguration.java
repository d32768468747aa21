package app.feed;

/** The overlays (drawn text, stickers) laid over the camera's video; none until one is drawn. */
public final class OverlayConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "OverlayConfiguration";
        }
    };

    public OverlayConfiguration(OverlayConfigurationBuilder builder) {
    }
}
