/*
 * Builds a StepConfiguration, either from scratch or starting from an existing one's value.
 */
package app.feed;

/** Builds a {@link StepConfiguration}. */
public final class StepConfigurationBuilder {
    public boolean useDefaults;

    public StepConfigurationBuilder() {}

    /**
     * Copies an existing configuration so a caller can change it and build again.
     */
    public StepConfigurationBuilder(StepConfiguration configuration) {
        this.useDefaults = configuration.useDefaults;
    }

    public StepConfiguration build() {
        return new StepConfiguration(this);
    }
}
