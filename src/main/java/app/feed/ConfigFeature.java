package app.feed;

/** The native-template renderer's configuration (FeatureProvider.getConfigFeature). */
public interface ConfigFeature {
}
