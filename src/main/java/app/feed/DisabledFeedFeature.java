/*
 * FeedFeature variant whose isEnabled always reports false.
 */
package app.feed;

public final class DisabledFeedFeature extends FeedFeature {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
