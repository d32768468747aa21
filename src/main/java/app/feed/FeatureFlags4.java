/*
 * Wraps a StoryHolder behind the FeedEdgeKey interface and carries nine boolean flags that are all
 * fixed at true.
 */
package app.feed;

public final class FeatureFlags4 implements FeedEdgeKey {


    public final StoryHolder settings;

    @Override
    public final StoryHolder getSettings() {
        return settings;
    }

    public FeatureFlags4(StoryHolder settings) {
        this.settings = settings;
    }

    /**
     * These are final instance fields set inline, so every instance reports the same values and no
     * caller can change them.
     */
    public final boolean allowCaching = true;
    public final boolean allowPrefetch = true;
    public final boolean allowHeaderMix = true;
    public final boolean allowRefresh = true;
    public final boolean allowBadging = true;
    public final boolean allowDiffing = true;
    public final boolean allowPaging = true;
    public final boolean allowSorting = true;
    public final boolean allowTracking = true;

}
