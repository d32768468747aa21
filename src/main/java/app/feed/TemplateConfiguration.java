package app.feed;

/** The template the camera records to, if any (none until one is applied). */
public final class TemplateConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "TemplateConfiguration";
        }
    };

    public TemplateConfiguration(TemplateConfigurationBuilder builder) {
    }
}
