package app.feed;

import com.facebook.lasso.data.model.TemplateMetadata;

/** Builds a {@link TemplateConfiguration}. */
public final class TemplateConfigurationBuilder {
    public TemplateMetadata template;
}
