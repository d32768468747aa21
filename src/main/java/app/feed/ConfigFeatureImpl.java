package app.feed;

/** The app's native-template configuration (binding 16785). */
public final class ConfigFeatureImpl implements ConfigFeature {
}
