package app.feed;

/** Builds a {@link OverlayConfiguration}. */
public final class OverlayConfigurationBuilder {
}
