/*
 * Holds the animation for a new configuration, starting empty or copied from an existing one.
 */
package app.feed;

/** Builds a {@link EffectsConfiguration}. */
public final class EffectsConfigurationBuilder {
    public Animation animation;

    public EffectsConfigurationBuilder() {}

    public EffectsConfigurationBuilder(EffectsConfiguration configuration) {
        this.animation = configuration.animation;
    }
}
