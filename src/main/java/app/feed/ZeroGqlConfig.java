/*
 * Takes a one-time snapshot of four string settings when constructed. The fields stay public and
 * mutable after that.
 */
package app.feed;

/** Zero GraphQL config strings read from the config store. */
public final class ZeroGqlConfig {
    public String fallbackHost;
    public String overrideHost;
    public String primaryHost;
    public String retryCount;

    /**
     * Three reads pass null as the default for a missing key. retryCount uses getStringValue
     * instead, which takes no default.
     */
    public ZeroGqlConfig(GatekeeperStore gatekeeperStore) {
        this.primaryHost = gatekeeperStore.getString(853362757141504L, null);
        this.retryCount = gatekeeperStore.getStringValue(853362757207041L);
        this.fallbackHost = gatekeeperStore.getString(853362757075967L, null);
        this.overrideHost = gatekeeperStore.getString(853362757272578L, null);
    }
}
