package app.feed;

import com.facebook.lasso.data.model.TemplateMetadata;

/** The template the camera records to, if any (none until one is applied). */
public final class TemplateConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "TemplateConfiguration";
        }
    };

    public final TemplateMetadata mTemplate;

    public TemplateConfiguration(TemplateConfigurationBuilder builder) {
        this.mTemplate = builder.template;
    }
}
