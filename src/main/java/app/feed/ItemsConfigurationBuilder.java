package app.feed;

/** Builds a {@link ItemsConfiguration}. */
public final class ItemsConfigurationBuilder {
}
