package app.feed;

/** How the camera goes through its steps: with the defaults, or from where the user left it. */
public final class StepConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "StepConfiguration";
        }
    };

    public final boolean useDefaults;

    public StepConfiguration(StepConfigurationBuilder builder) {
        this.useDefaults = builder.useDefaults;
    }
}
