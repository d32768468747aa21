package app.feed;

/** A native-template feature that a host may provide (FeatureProvider.getOptionalFeature). */
public interface OptionalFeature {
}
