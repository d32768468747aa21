/*
 * Holds browser extension settings supplied at construction. Most flags are final, while enabled,
 * enabledByDefault and the URL list stay mutable. The constructor always sets enabledByDefault to
 * true and starts with an empty URL array. onDestroy does nothing.
 */
package app.feed;

public class BrowserConfig extends BrowserExtension {

    public BrowserConfig(boolean enabled, boolean disableNetworking, boolean excludeLogsOrigin, boolean enableCacheOnlyNetwork, boolean experimentalCacheUrl, boolean webBasedApiConfigEnabled)
    {

        super();
        this.enabledByDefault = true;
        this.enabled = enabled;
        this.disableNetworking = disableNetworking;
        this.excludeLogsOrigin = excludeLogsOrigin;
        this.enableCacheOnlyNetwork = enableCacheOnlyNetwork;
        this.experimentalCacheUrl = experimentalCacheUrl;
        // Starts as an empty array rather than null.
        this.urls = new String[0];
        this.webBasedApiConfigEnabled = webBasedApiConfigEnabled;
    }

    @Override
    public void onDestroy()
    {
    }

    public boolean enabledByDefault;
    public boolean enabled;
    public final boolean disableNetworking;
    public final boolean excludeLogsOrigin;
    public final boolean enableCacheOnlyNetwork;
    public final boolean experimentalCacheUrl;
    public String urls[];
    public final boolean webBasedApiConfigEnabled;
    /**
     * Static and mutable, so a change here applies to every instance.
     */
    public static int defaultVersion = 51;
}
