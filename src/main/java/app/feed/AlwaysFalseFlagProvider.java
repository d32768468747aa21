/*
 * A FeatureFlagProvider whose isEnabled check reports false on every call.
 */
package app.feed;

public final class AlwaysFalseFlagProvider implements FeatureFlagProvider {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
