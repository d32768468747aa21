package app.feed;

/** Tells whether one feature is on. */
public interface FeatureFlagProvider {
    boolean isEnabled();
}
