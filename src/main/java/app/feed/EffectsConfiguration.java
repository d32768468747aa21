package app.feed;

/** The camera effect applied to the preview, if any. */
public final class EffectsConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "EffectsConfiguration";
        }
    };

    public final Animation animation;

    public EffectsConfiguration(EffectsConfigurationBuilder builder) {
        this.animation = builder.animation;
    }
}
