package app.feed;

/** Builds a {@link TemplateConfiguration}. */
public final class TemplateConfigurationBuilder {
}
