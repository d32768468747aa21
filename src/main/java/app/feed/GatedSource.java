/*
 * Gated source whose isEnabled reads a boolean from the injected feature configuration on every
 * call. The other constructor arguments go to the base class.
 */
package app.feed;

public final class GatedSource extends GatedSourceBase {

    public final FeatureConfig featureConfig;

    @Override
    public final boolean isEnabled() {
        return this.featureConfig.config.getBoolean(288763537530929L);
    }

    public GatedSource(MutationContext mutationContext, GestureHandler sourceOptions, FeatureConfig featureConfig) {
        super(mutationContext, sourceOptions);
        this.featureConfig = featureConfig;
    }
}
